/*
 * Holds one rule node mapped from JSON: a field name and a multiline regex that is searched for in
 * that field's value on a notification.
 */
package app.rule2;

import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.StringUtils;

import app.init.AppConstants;

import app.util.BundleUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;
import java.util.regex.Pattern;

public final class NotificationRule {
    @JSONField(name = "field")
    public String field;

    @JSONField(name = "regex")
    public String regex;

    /**
     * Rejects an empty field, an empty regex, or a regex that Pattern cannot compile. The index
     * appears only in the message, to identify the failing node.
     */
    public final void validate(int index) throws NotificationRuleSet.RuleException {
        if (StringUtils.isEmpty(field))
            throw new NotificationRuleSet.RuleException("\"field\" of node[" + index + "] is empty!");
        if (StringUtils.isEmpty(regex))
            throw new NotificationRuleSet.RuleException("\"regex\" of node[" + index + "] is empty!");
        try {
            Pattern.compile(regex, Pattern.MULTILINE);
        } catch (Exception e) {
            throw new NotificationRuleSet.RuleException("\"regex\" of node[" + index + "] is not a valid regex!");
        }
    }

    /**
     * An empty field never matches.
     */
    public final boolean matches(StatusBarNotification n) {
        if (TextUtils.isEmpty(field)) return false;
        // The field's value comes from a per-notification map fetched through the shared cache. A
        // missing key gives null, which becomes the empty string below.
        String value = (String) ((Map) ((CacheFunctionUtil.CacheSlot) AppConstants.cache)
                .getOrCompute(new androidx.biometric.h_2(5, n), new Object[]{n})).get(field);
        try {
            // Uses find, so the regex only needs to occur somewhere in the value. For example,
            // "code" matches "your code is 1234".
            return Pattern.compile(regex, Pattern.MULTILINE).matcher((CharSequence) BundleUtils.firstNonNull(value, "")).find();
        } catch (Exception e) {
            return false;
        }
    }
}
