/*
 * Wraps one pattern string for three uses. As a predicate it matches DismissInfo entries whose key
 * equals the string, as a function it creates a new DismissInfo for it, and as a supplier it
 * compiles it into a regex.
 */
package com.mirotra.base.util;

import android.text.format.DateUtils;

import app.rule2.DismissInfo;

import java.util.regex.Pattern;

import java.util.function.Function;
import java.util.function.Predicate;

public final class PatternSupplier  implements Predicate, Function, CacheFunctionUtil.Supplier {

    public final String pattern;

    public PatternSupplier(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean test(Object cacheEntry) {
        // A non-DismissInfo entry throws ClassCastException, and a null key throws
        // NullPointerException.
        return ((DismissInfo) cacheEntry).key.equals(pattern);
    }

    @Override
    public final Object apply(Object o) {
        final DismissInfo dismissRecord = new DismissInfo();
        dismissRecord.key = pattern;
        // The new record lasts DateUtils.YEAR_IN_MILLIS, counted from the current time.
        dismissRecord.duration = DateUtils.YEAR_IN_MILLIS;
        dismissRecord.dismissTime = System.currentTimeMillis();
        return dismissRecord;
    }

    @Override
    public final Object get() {
        final String pref = pattern;
        Pattern compiled;
        try {
            // The flags make matching ignore case and let ^ and $ match at each line boundary.
            compiled = Pattern.compile(pref, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        } catch (Exception e) {
            // 表达式无效时使用备用表达式
            compiled = Pattern.compile(androidx.compose.ui.platform.q_2.d0(4620970882770625328L), Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        }
        return compiled;
    }
}
