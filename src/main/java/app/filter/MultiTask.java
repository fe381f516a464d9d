/*
 * Groups callbacks over two untyped operands and a kind. On the billing side, one method consumes
 * a purchase and another wraps a product query in a Single; the rest turn broadcasts into an
 * Observable, apply state in run() by kind, and load an app icon. The two-argument constructor
 * sets kind 2 and fills the slots the broadcast subscribe reads. Each method casts first and
 * second to its own types, so an instance only fits the entry point its constructor arguments were
 * chosen for.
 */
package app.filter;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.service.notification.StatusBarNotification;

import app.observe.AuthSubscription;
import app.observe.ReportingCallback;
import app.common.CancelTask;
import app.compat.ReceiverCompat;
import app.init.ActivityHelper;
import app.notification.actions.NotificationActionHandler;
import app.notification3.MediaNotificationViewModel;
import app.notification4.NotificationService;
import app.processing.NotificationTasks;
import app.rule.effect.PriorityNotifyEffectDetail;
import app.task.ReceiverCallback;
import app.task.TaskScheduler.ThrowingRunnable;

import com.android.billingclient.api.Purchase;
import com.mirotra.base.util.CacheFunctionUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTask implements CacheFunctionUtil.Supplier,
        ThrowingRunnable,
        ObservableOnSubscribe,
        Function,
        FlowableOnSubscribe,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    // selects which of the bundled bodies run() executes
    public final int kind;
    /**
     * Operand whose type depends on the entry point: the BillingClient in the Flowable subscribe,
     * the query params in apply, the IntentFilter in the receiver subscribe, and the
     * ApplicationInfo in get().
     */
    public final Object first;
    /**
     * Partner operand: the Purchase, the query string, the Context or the MediaMetadata, depending
     * on the entry point.
     */
    public final Object second;

    public MultiTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Consumes the purchase in second with the BillingClient in first, passing the emitter along
     * with the call; a null from the purchase's c() throws IllegalArgumentException before the
     * client is reached.
     */
    @Override
    public void subscribe(io.reactivex.rxjava3.core.FlowableEmitter emitter) {
        com.android.billingclient.api.BillingClient billingClient = (com.android.billingclient.api.BillingClient) this.first;
        String str = ((Purchase) this.second).c();
        if (str == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        com.android.billingclient.api.ConsumeParams consumeParams = new com.android.billingclient.api.ConsumeParams();
        consumeParams.a = str;
        billingClient.a(consumeParams, new androidx.biometric.h_2(22, emitter));
    }
    /**
     * Only wraps e_2, built from the client in obj, the query params in first and the string in
     * second, as a Single's subscribe body; no billing call happens until the Single is
     * subscribed.
     */
    @Override
    public Object apply(Object obj) {
        com.android.billingclient.api.QueryProductDetailsParams purchaseRequest = (com.android.billingclient.api.QueryProductDetailsParams) this.first;
        String str = (String) this.second;
        com.android.billingclient.api.BillingClient billingClient = (com.android.billingclient.api.BillingClient) obj;
        androidx.transition.e_2 purchaseFlow =
                new androidx.transition.e_2(billingClient, purchaseRequest, str);
        return Single.create(purchaseFlow);
    }
    @Override
    public void run() throws ClassNotFoundException {
        switch (this.kind) {
            case 1:
                ReportingCallback reportingCallback = (ReportingCallback) this.first;
                AuthSubscription.AuthListener authListener =
                        (AuthSubscription.AuthListener) this.second;
                // The enabled flag comes from the callback owner's b and is applied to the
                // activity that d_2.a returns for the effect detail inside the listener; the
                // listener must be an h_2, or the cast throws.
                boolean enabled = reportingCallback.owner.b;
                PriorityNotifyEffectDetail priorityNotifyEffectDetail =
                        (PriorityNotifyEffectDetail)
                                ((androidx.biometric.h_2)
                                        authListener).b;
                Intrinsics.checkNotNullParameter(priorityNotifyEffectDetail, "this$0");
                Activity
                        activity =
                                androidx.activity.result.d_2.a(priorityNotifyEffectDetail);
                Intrinsics.checkNotNullExpressionValue(activity, "context");
                ActivityHelper.applyEnabled(activity, enabled);
                return;
            case 3:
                NotificationService notificationService =
                        (NotificationService) this.first;
                StatusBarNotification statusBarNotification =
                        (StatusBarNotification) this.second;
                HashSet<String> hashSet = NotificationActionHandler.shownKeys;
                // Kind 3 passes the notification and its service to NotificationTasks.process.
                NotificationTasks.process(statusBarNotification, notificationService);
                return;
            default:
                MediaNotificationViewModel mediaNotificationViewModel =
                        (MediaNotificationViewModel) this.first;
                MediaMetadata mediaMetadata = (MediaMetadata) this.second;
                mediaNotificationViewModel.getClass();
                // Kinds other than 1 and 3 land here; with no album art in the metadata, nothing
                // changes.
                Bitmap bitmap = mediaMetadata.getBitmap("android.media.metadata.ALBUM_ART");
                if (bitmap != null) {
                    BitmapDrawable bitmapDrawable =
                            new BitmapDrawable(mediaNotificationViewModel.host.getContext().getResources(), bitmap);
                    mediaNotificationViewModel.icon = bitmapDrawable;
                    Context context =
                            mediaNotificationViewModel.host.getContext();
                    // The palette is derived from the icon just assigned, so the icon must be set
                    // first; the change notice with 139 and 65 follows both updates.
                    mediaNotificationViewModel.palette =
                            ThemeLoader.themeFromDrawable(context, mediaNotificationViewModel.icon);
                    mediaNotificationViewModel.notifyPropertiesChanged(139, 65);
                    return;
                }
                return;
        }
    }
    /**
     * Fixes kind at 2 and stores filter in first and context in second, the slots the
     * ObservableEmitter subscribe reads.
     */
    public MultiTask(Context context, IntentFilter filter) {
        this.kind = 2;
        this.second = context;
        this.first = filter;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        Context context = (Context) this.second;
        IntentFilter intentFilter = (IntentFilter) this.first;
        ReceiverCallback
                br =
                new ReceiverCallback(emitter);
        // A ReceiverCallback forwarding to the emitter is registered through ReceiverCompat; on
        // disposal, RxJava runs the CancelTask set as cancellable, which is given the same context
        // and receiver.
        ReceiverCompat.registerReceiverCompat(context, br, intentFilter);
        emitter.setCancellable(new CancelTask(2, context, br));
    }
    @Override
    public Object execute() {
        // The body is datatransport's own critical section (its uploader logging dropped events);
        // the library keeps it.
        throw new UnsupportedOperationException("datatransport uploader");
    }

    @Override // com.mirotra.base.util.CacheFunctionUtil.Supplier
    public final Object get() {
        // Loads the icon of the ApplicationInfo in first through the package manager of the
        // Context in second.
        return ((ApplicationInfo) this.first).loadIcon(((Context) this.second).getPackageManager());
    }
}
