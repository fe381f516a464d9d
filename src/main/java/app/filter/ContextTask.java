/*
 * Wraps a single Context for five callback interfaces, each using it for its own job: an ordered
 * broadcast whose result completes a Single, a notification channel, pairing apps with labels,
 * setting two preference flags and listing launchable apps.
 */
package app.filter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.util.Pair;

import app.init.CancelHandler;
import app.init.NotificationShared;
import app.init.ResultReceiver2;
import app.init.SmsPackageResolver;
import app.notification.NotifySettings;
import app.state.AppUtils;
import app.task.TaskScheduler.ThrowingRunnable;

import com.mirotra.base.util.CacheFunctionUtil;

import java.util.HashSet;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ContextTask implements CacheFunctionUtil.Supplier,
        SingleOnSubscribe,
        ThrowingRunnable,
        SmsPackageResolver.ChannelProvider,
        Function {
    public final Context context;

    public ContextTask(Context context) {
        this.context = context;
    }

    @Override // SingleOnSubscribe
    public void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        Context context = this.context;
        HashSet hashSet = NotificationShared.sharedKeys;
        // The broadcast is limited to this app's own package, and its final result goes to a
        // ResultReceiver2 holding the emitter; a CancelHandler is set as the emitter's
        // cancellable.
        context.sendOrderedBroadcast(new Intent("bjehukou").setPackage(context.getPackageName()), null, new ResultReceiver2(emitter), null, 0, null, null);
        emitter.setCancellable(new CancelHandler());
    }
    @Override
    public NotificationChannel createChannel(NotificationManager notificationManager) {
        return SmsPackageResolver.buildChannel(this.context);
    }
    @Override
    public Object apply(Object obj) {
        // Maps each ApplicationInfo to a Pair of itself and its label from AppInfoCache.
        return Pair.create((ApplicationInfo) obj, AppInfoCache.getAppLabel(this.context, (ApplicationInfo) obj));
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.context, "$context");
        // Sets one flag true and a second false; both keys come from AppUtils.longToString.
        NotifySettings.prefs().putBoolean(AppUtils.longToString(-11139439291320L), true);
        NotifySettings.prefs().putBoolean(AppUtils.longToString(-11032065108920L), false);
    }

    @Override // com.mirotra.base.util.CacheFunctionUtil.Supplier
    public final Object get() {
        return AppInfoCache.getAllLaunchableApps(this.context);
    }
}
