/*
 * An ItemAdapter for a BottomSheetPage that lists snoozed notifications. Its refresh source sends
 * SnoozedNotificationsLoader through CrossProcess to the app's content URI and gets back a list of
 * StatusBarNotification. That list is flattened into one item per notification. createItemStream
 * then passes those items through a NotificationAdapter built on this adapter.
 */
package app.settings;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import app.notification4.NotificationService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.jvm.internal.Lambda;
import app.recycler.ItemAdapter;
import com.mirotra.base.util.shuttle.CrossProcess;

import java.util.Objects;
import kotlin.collections.ArraysKt;

public final class RuleListViewModelFactory extends ItemAdapter {
    public static final int DEFAULT_POSITION = 0;
    public final BottomSheetPage viewModel;

    @Override
    public final Observable<Object> createRefreshSource() {
        CrossProcess process = CrossProcess.on("content://com.mirotra.np.S");
        Context context = getContext();
        Single pending = process.with(context).send(SnoozedNotificationsLoader.INSTANCE);
        Function operator = Functions.identity();
        // The identity function makes flattenAsObservable emit each list element separately. An
        // empty list completes without emitting any items.
        return pending.flattenAsObservable(operator).cast(Object.class);
    }

    public RuleListViewModelFactory(BottomSheetPage bottomSheetPage) {
        super(bottomSheetPage);
        this.viewModel = bottomSheetPage;
    }

    @Override
    public final ObservableTransformer createItemStream() {
        return new NotificationAdapter(this);
    }

    /** Reads the snoozed notifications from the running listener service. */
    public static final class SnoozedNotificationsLoader extends Lambda implements Function1 {
        public static final SnoozedNotificationsLoader INSTANCE = new SnoozedNotificationsLoader();

        @Override
        public final Object invoke(Object o) {
            // requireNonNull throws NullPointerException when no service instance is set, so the
            // request fails instead of returning an empty list.
            NotificationListenerService service = NotificationService.instance;
            Objects.requireNonNull(service);
            StatusBarNotification[] snoozedNotifications = service.getSnoozedNotifications();
            return ArraysKt.toList(snoozedNotifications);
        }

        public SnoozedNotificationsLoader() {
            super(1);
        }
    }
}
