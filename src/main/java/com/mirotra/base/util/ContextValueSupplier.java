/*
 * One class serves several callback roles and picks its behaviour by mode. As a cache supplier, it
 * reports vibrator amplitude control in mode 0 or registers a receiver that feeds a
 * PublishSubject. As a channel provider, it builds a notification channel in mode 3 and a service
 * channel otherwise. As an Rx function, it turns a PurchaseResult into an Observable driven by a
 * LabelTask on GlobalScope.
 */
package com.mirotra.base.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Vibrator;

import app.billing.Filterable;
import app.compat.ReceiverCompat;
import app.filter.LabelTask;
import app.init.NotificationShared;
import app.init.ParcelReceiver;
import app.init.SmsPackageResolver;
import app.billing.model.PurchaseResult;
import app.task.TaskScheduler;

import java.util.HashSet;
import io.reactivex.rxjava3.functions.Function;
import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.core.Single;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext; import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ContextValueSupplier implements CacheFunctionUtil.Supplier, TaskScheduler.ThrowingRunnable, SmsPackageResolver.ChannelProvider, Function {
    public final Context context;
    public final int mode;

    public ContextValueSupplier(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Mode 0 yields true only on API 30 or above, when a Vibrator service exists and reports
        // amplitude control; every other mode builds the subject.
        switch (this.mode) {
            case 0:
                if (!SdkVersion.isBelow(30)) {
                    Vibrator vibrator = (Vibrator) ContextCompat.getSystemService(this.context, Vibrator.class);
                    if (vibrator != null) {
                        return Boolean.valueOf(vibrator.hasAmplitudeControl());
                    }
                }
                return Boolean.FALSE;
            default:
                // reading the field makes sure NotificationShared is initialised
                HashSet sharedKeys = NotificationShared.sharedKeys;

                // Each call creates a fresh subject and registers another receiver for the same
                // action, so repeated calls add receivers.
                PublishSubject procastable = PublishSubject.create();
                ReceiverCompat.registerReceiverCompat(
                        context,
                        new ParcelReceiver(procastable),
                        new IntentFilter("bwehukou")
                );

                return procastable;
        }
    }

    @Override
    public final void run() {
        // Only checks that the context is non-null; the run does nothing else.
        Intrinsics.checkNotNullParameter(this.context, "$context");
    }

    @Override
    public final NotificationChannel createChannel(NotificationManager notificationManager) {
        // Mode 3 gives the notification channel; every other mode, including 0, falls back to the
        // service channel.
        switch (this.mode) {
            case 3:
                return SmsPackageResolver.createNotificationChannel(this.context);
            default:
                return SmsPackageResolver.createServiceChannel(this.context);
        }
    }

    @Override
    public final Object apply(Object obj) {
        Context context = this.context;
        PurchaseResult model = (PurchaseResult) obj;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(model, "m");
        Filterable filterable = new Filterable(context, model, null);
        EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        // The Job lookup result is discarded; the task runs with the empty context in GlobalScope.
        coroutineContext.get(Job.Key);
        GlobalScope scope = GlobalScope.INSTANCE;
        LabelTask labelTask = new LabelTask(4, scope, coroutineContext, filterable);
        // Single.create defers the task, so the work starts per subscription rather than when
        // apply returns.
        return Single.create(labelTask).toObservable();
    }
}
