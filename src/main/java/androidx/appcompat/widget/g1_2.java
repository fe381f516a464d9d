package androidx.appcompat.widget;

/**
 * Work posted to a view's queue. kind picks the body; kind 4 runs the Runnable it was given once
 * the view gets to it.
 */
public final class g1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
