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
import app.model.Model;
import app.task.TaskScheduler;

import java.util.HashSet;

/**
 * mode selects the behaviour. get() checks for 0, and createChannel() checks for 3.
 */
public final class ContextValueSupplier implements CacheFunctionUtil.Supplier, TaskScheduler.ThrowingRunnable, SmsPackageResolver.ChannelFactory, jf.f_2 {
    public final Context context;
    public final int mode;

    public ContextValueSupplier(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Mode 0 answers whether the vibrator supports amplitude control. Every other mode
        // registers a receiver and returns the object it was built with.
        switch (this.mode) {
            case 0:
                // Below API 30 the answer is always false, and the vibrator is never queried.
                if (!SdkVersion.isBelow(30)) {
                    Vibrator vibrator = (Vibrator) p2.a_2.f(this.context, Vibrator.class);
                    if (vibrator != null) {
                        return Boolean.valueOf(vibrator.hasAmplitudeControl());
                    }
                }
                return Boolean.FALSE;
            default:
                // reading the field makes sure NotificationShared is initialised
                HashSet sharedKeys = NotificationShared.sharedKeys;

                // Each call in this branch registers one more receiver. Repeated calls therefore
                // stack receivers unless the result is cached.
                dg.b_2 procastable = new dg.b_2<>();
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
        vg.i_2.g("$context", this.context);
    }

    @Override
    public final NotificationChannel createChannel(NotificationManager notificationManager) {
        // Mode 3 gets the notification channel. Every other mode, including 0, gets the service
        // channel.
        switch (this.mode) {
            case 3:
                return SmsPackageResolver.createNotificationChannel(this.context);
            default:
                return SmsPackageResolver.createServiceChannel(this.context);
        }
    }

    /**
     * mode is ignored here. obj must be a Model, or a ClassCastException follows.
     */
    @Override
    public final Object apply(Object obj) {
        Context context = this.context;
        Model model = (Model) obj;
        vg.i_2.g("$context", context);
        vg.i_2.g("m", model);
        Filterable filterable = new Filterable(context, model, null);
        mg.h_2 coroutineContext = mg.h_2.a;
        coroutineContext.a(gh.z0_2.b_2.a);
        gh.s0_2 scope = gh.s0_2.a;
        LabelTask labelTask = new LabelTask(4, scope, coroutineContext, filterable);
        return new tf.b_2<>(labelTask).s();
    }
}
