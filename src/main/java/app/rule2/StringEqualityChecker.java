/*
 * Compares two array elements as Strings with TextUtils.equals, so two nulls count as equal.
 */
package app.rule2;

import android.text.TextUtils;

import com.mirotra.base.util.ArrayMatchUtil;

public final class StringEqualityChecker implements ArrayMatchUtil.EqualityChecker {

    @Override
    public final boolean isEqual(Object obj, Object obj2) {
        return TextUtils.equals((String) obj, (String) obj2);
    }
}
