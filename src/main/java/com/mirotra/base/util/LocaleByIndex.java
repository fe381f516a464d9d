/*
 * IntFunction that maps an index to the locale at that position in the held LocaleList; every kind
 * value, including 0 and 1, takes the same path.
 */
package com.mirotra.base.util;

import android.os.LocaleList;

import java.util.function.IntFunction;

public final class LocaleByIndex implements IntFunction {
    public final int kind;
    public final LocaleList locales;
    public LocaleByIndex(LocaleList locales, int kind) {
        this.kind = kind;
        this.locales = locales;
    }
    @Override
    public final Object apply(int value) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return this.locales.get(value);
        }
    }
}
