/*
 * Runs one of two jobs chosen by kind: 0 runs LogArchiver.uploadLogs on target and hands any
 * exception to ErrorReporter.report, while any other value casts target to Worker and calls
 * process, so target must match kind.
 */
package logs;

import tasks.Worker;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    LogArchiver.uploadLogs((LogArchiver) target);
                } catch (Exception e) {
                    com.mirotra.base.util.ExceptionUtil.report(e);
                }
                return;
            default:
                ((Worker) target).process();
                return;
        }
    }
}
