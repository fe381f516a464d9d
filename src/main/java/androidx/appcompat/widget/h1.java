package androidx.appcompat.widget;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Work posted to a view's queue (an R8 group of the app's lambdas, like g1_2). kind picks the body.
 */
public final class h1 implements Runnable {
    public final int kind;
    public final Object target;

    public h1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // ClickHandler kind 4 (PurchaseFragment.settingsPurchaseAction) with an empty token:
                // no purchase starts, and the tapped view answers with a feedback pulse.
                ((View) this.target).performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
