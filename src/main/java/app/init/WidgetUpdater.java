/*
 * Refreshes the app's home-screen widgets through AppWidgetManager. refreshAllWidgets updates the
 * list and stack providers, and from API 31 also the media providers. notifyListChanged only
 * signals that list data changed for the list and stack widgets. Two PublishSubjects accept update
 * requests and throttle them before they reach the consumers given in the static block.
 */
package app.init;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import app.binding2.ErrorLoggingConsumer;
import app.task.EventSource;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.SwitchPredicate;
import app.widget2.ListWidgetProvider;
import app.widget2.MediaWidgetProvider;
import app.widget2.RoundMediaWidgetProvider;
import app.widget2.StackWidgetProvider;
import com.mirotra.np.R;

import app.widget3.ChipsWidgetConsumer;

import java.util.stream.IntStream;

import java.util.concurrent.TimeUnit;
import java.util.Arrays; import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * 更新小部件的工坊
 */
public final class WidgetUpdater {
    public static final PublishSubject<Context> delayedUpdates = PublishSubject.create();
    public static final PublishSubject<Context> immediateUpdates = PublishSubject.create();

    static {
        // hide() keeps subscribers from casting back to the subject. throttleLast passes on only
        // the latest Context in each three-second window, so a burst of requests leads to one
        // update using the last Context sent.
        delayedUpdates.hide()
            .throttleLast(3L, TimeUnit.SECONDS)
            .to(EventSource.converter())
            .subscribe(new ErrorLoggingConsumer(2), new app.notification2.ErrorConsumer(2));
        // The same scheme with a one-second window, for requests that should show sooner.
        immediateUpdates.hide()
            .throttleLast(1L, TimeUnit.SECONDS)
            .to(EventSource.converter())
            .subscribe(new app.observe.ErrorConsumer(7), new app.picker.ErrorLoggingConsumer(8));
    }

    public static void refreshAllWidgets(Context context) {
        // The list and stack providers are updated first and the media providers second, each
        // through the same SwitchPredicate filter.
        updateWidgets(context, new ComponentName(context, ListWidgetProvider.class), new ComponentName(context, StackWidgetProvider.class));
        updateWidgets(context, getExtraComponents(context));
    }

    public static void notifyListChanged(Context context) {
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] manualIds = manager.getAppWidgetIds(new ComponentName(context, ListWidgetProvider.class));
        int[] autoIds = manager.getAppWidgetIds(new ComponentName(context, StackWidgetProvider.class));
        // The ids of both providers go into one call, which targets the R.id.list view in every
        // one of those widgets.
        manager.notifyAppWidgetViewDataChanged(IntStream.concat(
            IntStream.of(manualIds),
            IntStream.of(autoIds)
        ).toArray(), R.id.list);
    }

    public static ComponentName[] getExtraComponents(Context context) {
        if (SdkVersion.isAtLeast(31)) {
            return new ComponentName[] {
                new ComponentName(context, MediaWidgetProvider.class),
                new ComponentName(context, RoundMediaWidgetProvider.class)
            };
        } else {
            // Below API 31 the array is empty, so updateWidgets updates nothing for the media
            // providers.
            return new ComponentName[0];
        }
    }

    public static void updateWidgets(Context context, ComponentName... components) {
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Components rejected by SwitchPredicate(1) are skipped; the rest are handed to
        // ChipsWidgetConsumer along with the shared manager and the context.
        Arrays.stream(components)
            .filter(new SwitchPredicate(1))
            .forEach(new ChipsWidgetConsumer(1, manager, context));
    }
}
