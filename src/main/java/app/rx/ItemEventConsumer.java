package app.rx;

import app.settings.ScrollBarFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers of item event streams, by kind. Kind 6 takes the timeline scroll bar's footer events
 * and its one-second start tick: the scroll bar's items load again (the first commit's
 * app.binding2.ActionConsumer kind 6 holds the same body for a ScrollBarFragment).
 */
public final class ItemEventConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ItemEventConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 6:
                ((ScrollBarFragment) this.target).itemAdapter.refresh();
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
