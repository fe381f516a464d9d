package app.rx;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers bound to a target, by kind. Kind 9 is AppListPage's step on each search or filter
 * change: the list that loads next is a new one, so it starts as the first load does (initialScroll).
 */
public final class TargetedConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public TargetedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 9:
                ((app.settings.AppListPage) this.target).initialScroll = true;
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
