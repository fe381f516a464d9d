package app.callback;

import androidx.databinding.ObservableInt;

import app.settings.ProgressPage;

/**
 * Change callbacks the bindings hand to RxBindingSource.bind, picked by kind.
 * Kind 1 (PurchaseDrawerBinding): the drawer root's height (second, the ObservableInt of
 * AnimationHelper.heightObserver) changed, so the progress page (first) takes it as its
 * progressHeight, the field clickCount, and announces property 69; MainActivityBinding reads that
 * property for the drawer's vertical translation.
 */
public final class Callbacks implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public Callbacks(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                ProgressPage page = (ProgressPage) this.first;
                page.clickCount = ((ObservableInt) this.second).get();
                page.notifyPropertyChanged(69);
                return;
            }
            default:
                throw new UnsupportedOperationException("Callbacks kind " + this.kind);
        }
    }
}
