package app.task;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers of the pages' task streams, by kind. Kind 25 is the error side of the billing state
 * sync and reports the failure; kind 8 (a failed score task) reports it too; the other kinds (1
 * MainActivity's filtered search, 5 a restored notification, 9 the purchase back-drop, 10 the
 * navigation screen's start timer) are still open.
 */
public final class TaskConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public TaskConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskConsumer(int kind) {
        this(kind, null);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 8:
                // A failed score task of MachineLearningTaskViewModel: reported, not rethrown.
                ExceptionUtil.report((Throwable) obj);
                return;
            case 25:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 10:
                // NavigationScreen's start timer (600 ms after its scope is created, until DestroyView): its value is
                // the timer's 0, which nobody reads, and no caller shows a body for it, so the tick does nothing.
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
