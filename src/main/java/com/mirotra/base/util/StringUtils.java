/*
 * Null-tolerant string checks built on TextUtils: substring tests with and without case, trimmed
 * equality, and empty or blank checks. Lowercasing uses toLowerCase() in the default locale.
 */
package com.mirotra.base.util;

import android.text.TextUtils;

import java.util.stream.Stream;

import app.filter.DataMapper;
import app.filter.FlagPredicate;
import app.picker.ValueMapper;

public final class StringUtils {

    /**
     * Case-sensitive: true when str holds searchStr; a null str or searchStr contains nothing.
     */
    public static boolean contains(CharSequence str, CharSequence searchStr) {
        if (str == null || searchStr == null) {
            return false;
        }
        return str.toString().contains(searchStr);
    }

    public static boolean containsIgnoreCase(CharSequence str, CharSequence searchStr) {
        // The same reference, two nulls included, counts as a match; after that, a null str
        // matches nothing and a null searchStr matches any str.
        if (str == searchStr) {
            return true;
        }
        if (str == null) {
            return false;
        }
        if (searchStr == null) {
            return true;
        }
        return str.toString().toLowerCase().contains(searchStr.toString().toLowerCase());
    }

    public static boolean equalsTrimmed(String a, String b) {
        if (a == b) {
            return true;
        }
        // Null counts as the empty string before trimming, so null equals "  " and " a " equals
        // "a".
        final String sa = a == null ? "" : a.toString().trim();
        final String sb = b == null ? "" : b.toString().trim();
        return TextUtils.equals(sa, sb);
    }

    /**
     * True for null, empty or whitespace-only text, or for the word null in any case after
     * trimming, e.g. " NULL " gives true and "nil" gives false.
     */
    public static boolean isNullOrNullString(CharSequence content) {
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        content = content.toString().trim();
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        return TextUtils.equals("null", content.toString().toLowerCase());
    }

    /**
     * Null and the empty string are empty; whitespace is not (see isBlank).
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Unlike isEmpty, whitespace-only text counts as blank, e.g. "  " is blank but not empty.
     */
    public static boolean isBlank(CharSequence cs) {
        return TextUtils.isEmpty(cs) || TextUtils.isEmpty(cs.toString().trim());
    }

    /**
     * True when text contains every entry, ignoring case as containsIgnoreCase does; a null text
     * contains nothing, and no entries at all gives true.
     */
    public static boolean containsAll(CharSequence text, CharSequence... searchTextArray) {
        if (text == null) {
            return false;
        }
        for (CharSequence searchText : searchTextArray) {
            if (!containsIgnoreCase(text, searchText)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Entries pass through FlagPredicate 1 and ValueMapper 2 and 5 as given, SwitchPredicate 0
     * drops null or empty strings, and DataMapper 1 maps again. StringPredicate 0 then matches
     * when the lowercased text contains the resulting string. Null text, or no surviving entry,
     * gives false.
     */
    public static boolean containsAnyIgnoreCase(CharSequence text, CharSequence... searchTextArray) {
        if (text == null) {
            return false;
        }
        return Stream.of(searchTextArray)
                .filter(new FlagPredicate(1))
                .map(new ValueMapper(2))
                .map(new ValueMapper(5))
                .filter(new SwitchPredicate(0))
                .map(new DataMapper(1))
                .anyMatch(new StringPredicate(text.toString().toLowerCase(), 0));
    }


}
