package app.init;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import app.binding2.ErrorLoggingConsumer;
import app.task.EventSource;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.E;
import com.mirotra.np.R;

import app.widget3.ChipsWidgetConsumer;

import j$.util.DesugarArrays;
import j$.util.stream.IntStream;

import java.util.concurrent.TimeUnit;

/**
 * 更新小部件的工坊
 */
public final class WidgetUpdater {
    /**
     * Both subjects take a Context. Each is wired once, when the class loads, into a pipeline that
     * differs only in its window (3 s here, 1 s below) and its error consumers.
     */
    public static final dg.b_2<Context> delayedUpdates = new dg.b_2<>();
    public static final dg.b_2<Context> immediateUpdates = new dg.b_2<>();

    static {
        new sf.v_2<>(delayedUpdates)
            .M(3L, TimeUnit.SECONDS)
            .b(EventSource.converter())
            .a(new ErrorLoggingConsumer(2), new app.notification2.ErrorConsumer(2));
        new sf.v_2<>(immediateUpdates)
            .M(1L, TimeUnit.SECONDS)
            .b(EventSource.converter())
            .a(new app.observe.ErrorConsumer(7), new app.picker.ErrorLoggingConsumer(8));
    }

    public static void refreshAllWidgets(Context context) {
        // The two list widget providers first, then the extra providers that exist only on newer
        // releases.
        updateWidgets(context, new ComponentName(context, E.Q.class), new ComponentName(context, E.QA.class));
        updateWidgets(context, getExtraComponents(context));
    }

    public static void notifyListChanged(Context context) {
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // IDs from both list providers are merged so one call refreshes the R.id.list collection
        // on every placed widget.
        int[] manualIds = manager.getAppWidgetIds(new ComponentName(context, E.Q.class));
        int[] autoIds = manager.getAppWidgetIds(new ComponentName(context, E.QA.class));
        manager.notifyAppWidgetViewDataChanged(IntStream.concat(
            IntStream.of(manualIds),
            IntStream.of(autoIds)
        ).toArray(), R.id.list);
    }

    public static ComponentName[] getExtraComponents(Context context) {
        // On API levels below 31 this returns an empty array, and updateWidgets then has nothing
        // to process.
        if (SdkVersion.isAtLeast(31)) {
            return new ComponentName[] {
                new ComponentName(context, E.AA.class),
                new ComponentName(context, E.AB.class)
            };
        } else {
            return new ComponentName[0];
        }
    }

    public static void updateWidgets(Context context, ComponentName... components) {
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Components are filtered before each one is handed to the consumer together with the
        // shared manager.
        DesugarArrays.stream(components)
            .filter(new com.mirotra.base.util.FilterPredicate(1))
            .forEach(new ChipsWidgetConsumer(1, manager, context));
    }
}
