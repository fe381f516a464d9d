package app.task;

import android.app.PendingIntent;

import app.binding2.ErrorLoggingConsumer;
import app.binding2.ProcessingConsumer;
import app.util.Nullables;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class TaskScheduler {

    public interface ThrowingRunnable {
        void run() throws PendingIntent.CanceledException, FileNotFoundException, UnsupportedEncodingException, ClassNotFoundException, JSONException;
    }

    /**
     * The shorthand overloads fall back to the same default scheduler.
     */
    public static void runDelayed(long delayMillis, ThrowingRunnable task) {
        runDelayed(task, delayMillis, cg.a_2.b);
    }

    public static void run(ThrowingRunnable task) {
        run(task, cg.a_2.b, null);
    }

    /**
     * Runs the task once on scheduler and delivers the outcome on the main scheduler. When onError
     * is null, failures go to ErrorLoggingConsumer.
     */
    public static void run(ThrowingRunnable task, ef.s_2 scheduler, jf.e_2<Throwable> onError) {
        // The placeholder item only triggers the task; its value is never used.
        Integer item = 0;
        if (item == null) {
            throw new NullPointerException("item is null");
        }
        ((ze.r_2) new qf.n_2<>(item).f(scheduler).c(EventSource.mainScheduler())).a(new ProcessingConsumer(1, task), (jf.e_2) Nullables.orDefault(onError, new ErrorLoggingConsumer(1)));
    }

    /**
     * Waits delayMillis and then runs the task on the main scheduler. Errors always go to
     * ErrorConsumer(0), with no custom handler.
     */
    public static void runDelayed(ThrowingRunnable task, long delayMillis, ef.s_2 scheduler) {
        ((ze.r_2) ef.h_2.h(delayMillis, TimeUnit.MILLISECONDS).f(scheduler).c(EventSource.mainScheduler())).a(new ActionConsumer(0, task), new ErrorConsumer(0));
    }

    public static void run(ThrowingRunnable task, ef.s_2 scheduler) {
        run(task, scheduler, null);
    }
}
