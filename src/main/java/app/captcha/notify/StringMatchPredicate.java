/*
 * A java.util.function.Predicate whose test behavior depends on a mode number. Mode 0 checks
 * whether the stored text contains the tested string, which isCopyAction uses for keyword search.
 * Modes 1–3 call onCleared on a preferences listener and accept it. Every other mode checks
 * whether the stored text equals the tested string. and, negate and or use the interface defaults.
 */
package app.captcha.notify;

import app.core.MmkvPreferences;

public final class StringMatchPredicate implements java.util.function.Predicate {
    public final /* synthetic */ int mode;
    public final /* synthetic */ String text;

    public /* synthetic */ StringMatchPredicate(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public boolean test(Object value) {
        // The mode is fixed in the constructor, and each mode casts its argument to a different
        // type, so a value of the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return this.text.contains((String) value);
            case 1:
                ((MmkvPreferences.ChangeListener) value).onCleared();
                return true;
            case 2:
                ((MmkvPreferences.ChangeListener) value).onCleared();
                return true;
            case 3:
                ((MmkvPreferences.ChangeListener) value).onCleared();
                return true;
            default:
                // Equality is checked on the stored text, so a null argument returns false instead
                // of throwing.
                return this.text.equals((String) value);
        }
    }

    /**
     * Every mode falls through to the default branch, so combining predicates works the same way
     * for all modes.
     */
    @Override
    public /* synthetic */ java.util.function.Predicate and(java.util.function.Predicate predicate) {
        switch (this.mode) {
            default:
                return java.util.function.Predicate.super.and(predicate);
        }
    }

    @Override
    public /* synthetic */ java.util.function.Predicate negate() {
        switch (this.mode) {
            default:
                return java.util.function.Predicate.super.negate();
        }
    }

    @Override
    public /* synthetic */ java.util.function.Predicate or(java.util.function.Predicate predicate) {
        switch (this.mode) {
            default:
                return java.util.function.Predicate.super.or(predicate);
        }
    }
}
