/*
 * A shared one-argument Kotlin function that returns true for text that StringUtils.isBlank
 * rejects; getResolvedText uses it to drop blank pieces.
 */
package app.util;

import com.mirotra.base.util.StringUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NotBlankPredicate extends Lambda implements Function1 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    public NotBlankPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object charSequence) {
        return !StringUtils.isBlank((CharSequence) charSequence);
    }
}
