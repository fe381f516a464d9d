package app.util;

import com.mirotra.base.util.StringUtils;

import ug.l_2;

import vg.j_2;

public final class NotBlankPredicate extends j_2 implements l_2 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    public NotBlankPredicate() {
        super(1);
    }

    /**
     * Returns a boxed Boolean. The argument must be a CharSequence, or the cast throws.
     */
    @Override
    public final Object z(Object charSequence) {
        return !StringUtils.isBlank((CharSequence) charSequence);
    }
}
