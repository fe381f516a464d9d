/*
 * String mapper that wraps each value in two fixed strings only when prefixEnabled is set. The
 * only constructor leaves it false, so apply returns its input unchanged.
 */
package app.template;

import app.state.AppUtils;

import java.util.function.Function;

/**
 * 预处理标记的占位符
 */
public final class PrefixFunction implements Function {

    @Override
    public final Object apply(Object o) {
        String s = (String) o;
        return prefixEnabled
                ? AppUtils.longToString(-4727053118392L)
                + s
                + AppUtils.longToString(-4735643052984L)
                : s;
    }

    public final boolean prefixEnabled;

    public PrefixFunction() {
        this.prefixEnabled = false;
    }

}
