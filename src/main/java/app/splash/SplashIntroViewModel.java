package app.splash;

import android.content.Intent;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.notification.NotifySettings;
import app.notification2.MainActivity;
import app.state.AppUtils;

/**
 * The first component of the splash page: once the onboarding has been finished (the flag the
 * splash action stores) and notification access is still granted, the page is skipped and the main
 * page opens at once.
 */
public final class SplashIntroViewModel extends ManagedComponent {

    public SplashIntroViewModel(BaseActivity host) {
        super(host);
    }

    @Override
    public final int layoutId() {
        return 0;
    }

    /** Whether the onboarding was finished before. */
    public static boolean isOnboardingDone() {
        return NotifySettings.prefs().getBoolean(AppUtils.longToString(-12981980261304L), false);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        StepTwoViewModel access = findComponentOrNull(StepTwoViewModel.class);
        if (isOnboardingDone() && (access == null || access.isGranted())) {
            host.startActivity(new Intent(host, MainActivity.class));
            host.finish();
        }
    }
}
