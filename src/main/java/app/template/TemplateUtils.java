/*
 * Fills placeholders in a template string from a JSONObject. extractPlaceholders collects the
 * distinct matches of placeholderPattern, and replacePlaceholders replaces each wrapped name with
 * the matching JSON value. The static block also parses two media types and builds one shared
 * OkHttpClient when the class loads.
 */
package app.template;

import android.text.TextUtils;

import app.lifecycle.ArrayFactory;
import app.state.AppUtils;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.MediaType;

/**
 * 工具类
 */
public final class TemplateUtils {

    public static final MediaType tagPrimary;

    public static final MediaType tagSecondary;

    public static final OkHttpClient lock;

    /**
     * 占位符正则
     */
    public static final Pattern placeholderPattern;

    public static final HashMap<String, String> valueCache;

    static {
        // These run once, in this order, the first time the class is used; LogTagInitializer can
        // trigger that earlier.
        tagPrimary = MediaType.parse(AppUtils.longToString(-4744232987576L));
        tagSecondary = MediaType.parse(AppUtils.longToString(-4881671941048L));
        lock = new OkHttpClient();
        placeholderPattern = Pattern.compile(AppUtils.longToString(-4993341090744L), 0);
        valueCache = new HashMap<>();
    }

    /**
     * 替换字符串中的占位符
     */
    public static String replacePlaceholders(String str, JSONObject jsonObject) {
        String result = str;
        for (String x : extractPlaceholders(str)) {
            try {
                // A missing key makes JSONObject.get throw, and the empty catch skips that name,
                // so its placeholder stays in the text. Every occurrence of a found name is
                // replaced, because String.replace is not limited to the first.
                String value = jsonObject.get(x).toString();
                result = result.replace(AppUtils.longToString(-4636858805176L)
                        + x + AppUtils.longToString(-4645448739768L), value);
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 从字符串中提取占位符
     */
    public static String[] extractPlaceholders(String str) {
        String[] strings;
        if (!TextUtils.isEmpty(str)) {
            final ArrayList<String> list = new ArrayList<>();
            Matcher matcher = placeholderPattern.matcher(str);
            while (matcher.find()) {
                list.add(matcher.group());
            }
            // distinct keeps the first occurrence of each match in order, so a name used three
            // times is looked up once. A null or empty str gives a zero-length array.
            strings = (String[]) list.stream()
                    .distinct()
                    .map(new PrefixFunction())
                    .toArray(new ArrayFactory(2));
        } else {
            strings = new String[0];
        }
        return strings;
    }
}
