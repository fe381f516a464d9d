/*
 * Applies the app language chosen in NotifySettings. applyLocale overrides the context's locales
 * on versions before Android 13. setAppLocale hands the choice to LocaleManager, which exists from
 * 13 on. Both accept "en", "ja", "zh-rcn" and "follow_system" and throw IllegalStateException for
 * any other value.
 */
package app.util;

import static android.os.Build.VERSION_CODES.TIRAMISU;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import app.notification.NotifySettings;

import com.mirotra.base.util.LocaleUtils;
import com.mirotra.base.util.SdkVersion;

import java.util.Locale;

/**
 * 应用语言配置
 */
public final class LocaleHelper {
    /**
     * The locale list captured on the first applyLocale call, reused whenever "follow_system" is
     * chosen.
     */
    private static Locale[] followSystemLocales;

    /**
     * Android 13 以下版本的语言配置
     *
     * @param context Application Context
     */
    public static void applyLocale(Context context) {
        // From Android 13 the platform keeps per-app locales itself, so nothing is overridden
        // here.
        if (SdkVersion.isAtLeast(TIRAMISU)) {
            return;
        }

        // Captured only once per process, so later calls reuse the first list even after
        // setLocales has changed the context.
        if (LocaleHelper.followSystemLocales == null) {
            LocaleHelper.followSystemLocales = LocaleUtils.getLocaleArray(context);
        }

        String localeType = NotifySettings.getStoredName();

        // A null stored name makes this switch throw NullPointerException rather than reach the
        // default branch.
        switch (localeType) {
            case "en":
                LocaleUtils.setLocales(context, new Locale[]{LocaleUtils.getEnglishLocale(context)});
                break;
            case "ja":
                LocaleUtils.setLocales(context, new Locale[]{LocaleUtils.getJapaneseLocale(context)});
                break;
            case "zh-rcn":
                LocaleUtils.setLocales(context, new Locale[]{LocaleUtils.getSimplifiedChineseLocale()});
                break;
            case "follow_system":
                LocaleUtils.setLocales(context, followSystemLocales);
                break;
            default:
                throw new IllegalStateException("Unknown local type: " + NotifySettings.getStoredName());
        }
    }

    public static void setAppLocale(Context context, String lang) {
        // Relies on LocaleManager, which was added in Android 13, so callers must check the
        // version first.
        LocaleManager localeManager = context.getSystemService(LocaleManager.class);

        LocaleList localeList;

        switch (lang) {
            case "en":
                localeList = new LocaleList(LocaleUtils.getEnglishLocale(context));
                break;
            case "ja":
                localeList = new LocaleList(LocaleUtils.getJapaneseLocale(context));
                break;
            case "zh-rcn":
                localeList = new LocaleList(LocaleUtils.getSimplifiedChineseLocale());
                break;
            case "follow_system": {
                // An empty list clears the per-app override, so the app follows the system
                // languages again.
                localeList = LocaleList.getEmptyLocaleList();
                break;
            }
            default:
                throw new IllegalStateException("Unknown local type: " + lang);
        }

        localeManager.setApplicationLocales(localeList);
    }
}
