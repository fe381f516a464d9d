package app.splash;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;

import com.mirotra.base.util.ClickAction;

/**
 * The splash page's way on: the action (to the main page, marking the onboarding done) shows once
 * notification access is granted, the one step the app cannot work without.
 */
public final class SplashStateViewModel extends ManagedComponent {
    public final ClickAction actionClick;
    public boolean actionVisible;

    public SplashStateViewModel(BaseActivity host) {
        super(host);
        this.actionClick = new ClickAction(9, this);
    }

    @Override
    public final int layoutId() {
        return 198;
    }

    @Override
    public final void onResume() {
        super.onResume();
        StepTwoViewModel access = findComponentOrNull(StepTwoViewModel.class);
        boolean granted = access != null && access.isGranted();
        if (granted != actionVisible) {
            actionVisible = granted;
            notifyPropertyChanged(16);
        }
    }
}
