package app.captcha.notify;

import app.action.PendingTasks;

/**
 * Single predicate whose behaviour is picked by mode. Mode 0 is a substring test, modes 1 to 3 run
 * the given PendingTasks.Task and always accept, and any other mode is an exact equality test.
 */
public final class StringMatchPredicate implements j$.util.function.Predicate {
    public final /* synthetic */ int mode;
    public final /* synthetic */ String text;

    public /* synthetic */ StringMatchPredicate(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public boolean test(Object value) {
        switch (this.mode) {
            case 0:
                // Tests whether text contains value, not the reverse. With the lowercased action
                // title as text, it accepts when any keyword occurs inside the title.
                return this.text.contains((String) value);
            case 1:
                ((PendingTasks.Task) value).run();
                return true;
            case 2:
                ((PendingTasks.Task) value).run();
                return true;
            case 3:
                ((PendingTasks.Task) value).run();
                return true;
            default:
                return this.text.equals((String) value);
        }
    }

    @Override
    public /* synthetic */ j$.util.function.Predicate and(j$.util.function.Predicate predicate) {
        switch (this.mode) {
            default:
                return j$.util.function.Predicate.super.and(predicate);
        }
    }

    @Override
    public /* synthetic */ j$.util.function.Predicate negate_3() {
        switch (this.mode) {
            default:
                return j$.util.function.Predicate.super.negate_3();
        }
    }

    @Override
    public /* synthetic */ j$.util.function.Predicate or(j$.util.function.Predicate predicate) {
        switch (this.mode) {
            default:
                return j$.util.function.Predicate.super.or(predicate);
        }
    }
}
