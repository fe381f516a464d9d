package app.ui;

import app.notification.NotifySettings;
import app.observe.ListenerBinding;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Stateless predicates and toggle listeners, by kind. Kind 7 passes a drawer animation's progress
 * once it has reached exactly 1 (fully open), as BottomBarPage waits for the first full opening.
 * Kind 11 (AppListPage's third timeline section) stores its expanded state where ItemDispatcher kind 15
 * reads it.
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
            case 11:
                NotifySettings.prefs().putBoolean(ItemDispatcher.THIRD_SECTION_KEY, enabled);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
