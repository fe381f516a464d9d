package app.rx;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stateless consumers, by kind. Kind 20 is AppListPage's step before each list refresh: it holds
 * no state and the refresh takes nothing from it, so it lets the value pass untouched.
 */
public final class StaticConsumer implements Consumer {
    public final int kind;

    public StaticConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 20:
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
