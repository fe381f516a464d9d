package app.ui;

import app.observe.ListenerBinding;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Stateless predicates and toggle listeners, by kind. Kind 7 passes a drawer animation's progress
 * once it has reached exactly 1 (fully open), as BottomBarPage waits for the first full opening.
 * Kind 11 (AppListPage's floating-button toggle) writes a preference whose key no caller shows; it
 * and the other kinds are still open.
 */
public final class ItemConsumer implements Predicate<Object>, ListenerBinding.ToggleListener {
    public final int kind;

    public ItemConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 7:
                return ((Float) value).floatValue() == 1.0f;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }

    @Override
    public void onToggle(boolean enabled) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
