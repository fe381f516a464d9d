/*
 * Base class for the app's activities. It applies the locale before creation and after every
 * configuration change, and it clears the cached theme function when the night-only resource flag
 * differs from the value seen by the previous activity. In onCreate it sets the mute animator's
 * start position and opens three subscriptions that are disposed on DESTROY: a one-shot
 * ClockSource result, RefreshEvent and ReminderEvent.
 */
package app.notification2;

import android.app.assist.AssistContent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import app.notification.NotifySettings;
import app.task.AnalyticsTracker;
import app.task.ClockSource;
import app.util.LocaleHelper;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import com.trello.rxlifecycle4.android.ActivityEvent;

public abstract class BaseActivity extends app.holder.BaseActivity {

    /**
     * Empty marker interface; MainActivity implements it.
     */
    public interface Callback {
    }

    /**
     * Static, so one value is shared by every activity instance. It is null until the first
     * onCreate and afterwards holds the last R.bool.only_night value read.
     */
    public static Boolean nightMode;

    public boolean isDefaultEnabled() {
        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Runs after the framework has handled the change. The method is final, so subclasses
        // cannot skip this step.
        LocaleHelper.applyLocale(this);
    }

    /**
     * Carries no data; the class itself is the key passed to AnalyticsTracker.observe below.
     */
    public static final class RefreshEvent {
    }

    public static final class ReminderEvent {
    }

    @Override
    public final void onProvideAssistContent(AssistContent assistContent) {
        super.onProvideAssistContent(assistContent);
        // setWebUri needs API 23. The first URI is used unless the locale is Chinese and the app
        // was not installed from the Play Store; only that combination selects the second.
        if (SdkVersion.isAtLeast(23)) {
            assistContent.setWebUri(Uri.parse(!com.mirotra.base.util.LocaleUtils.isChinese(getApplicationContext()) || com.mirotra.base.util.PackageUtil.isInstalledFromPlayStore(getApplicationContext()) ? "https://play.google.com/store/apps/details?id=com.mirotra.np" : "https://coolapk.com/apk/com.mirotra.np"));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Applied before super.onCreate, so the locale is already in place when base-class
        // creation runs.
        LocaleHelper.applyLocale(this);
        // Lets the window content draw behind the system bars. It is set before super.onCreate.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(bundle);
        Boolean valueOf = Boolean.valueOf(getResources().getBoolean(R.bool.only_night));
        // Example: the first activity sees null, so nothing is cleared and true is stored. A later
        // activity that reads false clears the cached theme and stores false.
        Boolean bool = nightMode;
        // The cached theme is stale once the night-only resource flips.
        if (bool != null && valueOf.booleanValue() != bool.booleanValue()) {
            CacheFunctionUtil.clear(R.id.func_theme);
        }
        nightMode = valueOf;
        // The ClockSource Maybe is subscribed on the main thread. Its value goes to
        // ConsumerDispatcher kind 0, which may finish every task, and errors go to
        // ErrorLoggingConsumer(1).
        Scheduler mainThread = AndroidSchedulers.mainThread();
        ClockSource clockSource = new ClockSource();
        Maybe created = Maybe.create(clockSource);
        Maybe observable = created.subscribeOn(mainThread);
        ActivityEvent destroy = ActivityEvent.DESTROY;
        ((MaybeSubscribeProxy) observable.to(createLifecycleFlowable(destroy)))
                .subscribe(new ConsumerDispatcher(0, this), new app.recycler.ErrorLoggingConsumer(1));
        // The cast assumes the child registered under R.id.a_mute is an Animation. Its position
        // starts at 1 when the legacy flag is set and at 0 otherwise.
        animation2.Animation muteAnimator = (animation2.Animation) this.lifecycleHelper.childSource.get(R.id.a_mute);
        muteAnimator.setDuration(800L);
        muteAnimator.setPosition(NotifySettings.isLegacyFlag() ? 1.0f : 0.0f);
        ((ObservableSubscribeProxy) AnalyticsTracker.getInstance().observe(RefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).to(createLifecycleFlowable(destroy)))
                .subscribe(new app.binding2.ActionConsumer(2, this), new app.binding2.ErrorConsumer(1));
        ((ObservableSubscribeProxy) AnalyticsTracker.getInstance().observe(ReminderEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).to(createLifecycleFlowable(destroy)))
                .subscribe(new app.picker.ActionConsumer2(2, this), new ErrorConsumer(0));
    }
}
