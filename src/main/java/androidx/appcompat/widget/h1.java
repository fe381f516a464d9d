package androidx.appcompat.widget;

/**
 * Work posted to a view's queue (an R8 group of the app's lambdas, like g1_2). kind picks the body.
 * Its only user is ClickHandler kind 4 (PurchaseFragment.settingsPurchaseAction with an empty
 * token), and nothing in the tree attaches that listener to a view, so no body is known.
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
        throw new UnsupportedOperationException("kind " + this.kind);
    }
}
