package androidx.appcompat.widget;

/**
 * Work posted to a view's queue. kind picks the body; kind 4 runs the task it was given once
 * the view gets to it (a checked failure is rethrown unchecked, as a Runnable cannot declare it).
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
                try {
                    ((app.task.TaskScheduler.ThrowingRunnable) this.target).run();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
        }
    }
}
