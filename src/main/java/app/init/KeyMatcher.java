/*
 * Wraps one notification key for two uses. As a predicate it matches a StatusBarNotification whose
 * key equals it exactly and case-sensitively. As a supplier it compiles the same key into a
 * case-insensitive, multiline regular expression.
 */
package app.init;

import android.service.notification.StatusBarNotification;

import com.mirotra.base.util.CacheFunctionUtil;

import java.util.regex.Pattern;
import java.util.function.Predicate;

public final class KeyMatcher implements Predicate, CacheFunctionUtil.Supplier {
    public final String key;

    public KeyMatcher(String key) {
        this.key = key;
    }

    @Override
    public final Object get() {
        Pattern pattern;
        try {
            // A new Pattern is compiled on every get call, and any exception while compiling
            // selects the fallback.
            pattern = Pattern.compile(key, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        } catch (Exception e) {
            // Not a valid expression: use the fixed fallback pattern.
            pattern = Pattern.compile(b0.h_2.r(-3683376065464L), Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        }
        return pattern;
    }

    @Override
    public final boolean test(Object notification) {
        return key.equals(((StatusBarNotification) notification).getKey());
    }
}
