/*
 * Tracks whether the app may draw overlays and use full-screen intents, and sends the user to the
 * overlay settings screen. refreshPermissionState sets both flags, counting platform versions
 * without the check as granted, then notifies the view. onResume runs a task once and repeats it
 * on a two-second timer bound until Pause. cancelScope releases the host through HostHelper.
 */
package app.model.webhook;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.bridge.JsBridgeHelper;
import app.helper.HostHelper;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.task.EventBinder;
import app.task.TaskScheduler;

import kotlin.jvm.functions.Function1;

import com.mirotra.base.util.SdkVersion;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.schedulers.Schedulers;

import autodispose2.ObservableSubscribeProxy;



import kotlin.Unit;

public final class OverlayPermissionViewModel extends ManagedComponent {

    public boolean overlayGranted;
    public boolean fullScreenGranted;
    public boolean settingsOpened;

    @Override
    public final int layoutId() {
        return 115;
    }

    @Override
    public final void cancelScope() {
        super.cancelScope();
        HostHelper.release(this.host);
    }

    // At Resume, as its polling ends at Pause (the hook was named onStop, so the permissions were
    // read only once the editor had stopped).
    @Override
    public final void onResume() {
        // Runs once at Resume. Ticks then start after 2 s and repeat every 2 s on the computation
        // scheduler, and ticks the check rejects are skipped.
        TaskScheduler.run(new androidx.biometric.l_2(15, this));
        Observable ticks = Observable.interval(2L, 2L, TimeUnit.SECONDS, Schedulers.computation());
        androidx.biometric.k_2 check = new androidx.biometric.k_2(16, this);

        // 每次定时触发时重新检查权限状态
        final class RefreshTick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                OverlayPermissionViewModel self = OverlayPermissionViewModel.this;
                TaskScheduler.run(new androidx.biometric.l_2(15, self));
                return Unit.INSTANCE;
            }

            public RefreshTick() {
                super(1);
            }
        }
        // The subscription is bound until the Pause step, and each onResume creates a new one.
        EventBinder.subscribe(
                (ObservableSubscribeProxy) ticks.filter(check).to(bindUntil(LifecycleStep.Pause)),
                new RefreshTick());
    }

    public final void requestOverlayPermission() {
        // Below API 23, refreshPermissionState already counts the overlay as granted. So no
        // settings screen opens here and settingsOpened stays unchanged.
        if (SdkVersion.isBelow(23)) {
            return;
        }
        host.startActivity(new Intent(
                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse(JsBridgeHelper.startBuilder("package:")
                        .append(host.getPackageName()).toString())
        ));
        // Set right after startActivity, so it records only that the settings screen was
        // requested, not that access was granted.
        settingsOpened = true;
    }

    public OverlayPermissionViewModel(BaseActivity host) {
        super(host);
    }

    public static void refreshPermissionState(OverlayPermissionViewModel self) {
        self.overlayGranted = SdkVersion.isBelow(23) || Settings.canDrawOverlays((BaseActivity) self.getContext());
        // canUseFullScreenIntent exists only from API 34, so earlier versions count as granted.
        self.fullScreenGranted = SdkVersion.isBelow(34)
                || ((BaseActivity) self.getContext()).getSystemService(NotificationManager.class).canUseFullScreenIntent();
        self.notifyPropertiesChanged(129, 126);
    }
}
