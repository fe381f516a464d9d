package app.binding2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success side of a subscription whose body is picked by {@link #kind}.
 */
public final class ResultConsumer implements Consumer {
    public final int kind;

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 6:
                // MlSpamViewModel restores the notification as its page goes away; the page is gone,
                // so the result has nowhere to be shown.
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
