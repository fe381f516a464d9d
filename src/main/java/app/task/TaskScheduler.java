/*
 * Runs ThrowingRunnable tasks on an Rx Scheduler, either at once or after a delay in milliseconds,
 * with the computation scheduler as the default. Each path builds a one-shot Maybe, observes it on
 * the scheduler and passes it through EventSource.converter() before subscribing the task and an
 * error handler.
 */
package app.task;

import android.app.PendingIntent;

import app.binding2.ErrorLoggingConsumer;
import app.binding2.ProcessingConsumer;
import app.util.BundleUtils;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import autodispose2.MaybeSubscribeProxy;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class TaskScheduler {

    public interface ThrowingRunnable {
        void run() throws PendingIntent.CanceledException, FileNotFoundException, UnsupportedEncodingException, ClassNotFoundException, JSONException;
    }

    public static void runDelayed(long delayMillis, ThrowingRunnable task) {
        runDelayed(task, delayMillis, Schedulers.computation());
    }

    public static void run(ThrowingRunnable task) {
        run(task, Schedulers.computation(), null);
    }

    public static void run(ThrowingRunnable task, Scheduler scheduler, Consumer<Throwable> onError) {
        Integer item = 0;
        if (item == null) {
            throw new NullPointerException("item is null");
        }
        ((MaybeSubscribeProxy) Maybe.just(item).observeOn(scheduler).to(EventSource.converter())).subscribe(new ProcessingConsumer(1, task), (Consumer) BundleUtils.firstNonNull(onError, new ErrorLoggingConsumer(1)));
    }

    public static void runDelayed(ThrowingRunnable task, long delayMillis, Scheduler scheduler) {
        ((MaybeSubscribeProxy) Maybe.timer(delayMillis, TimeUnit.MILLISECONDS).observeOn(scheduler).to(EventSource.converter())).subscribe(new ActionConsumer(0, task), new ErrorConsumer(0));
    }

    public static void run(ThrowingRunnable task, Scheduler scheduler) {
        run(task, scheduler, null);
    }
}
