package app.splash;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.core.MmkvCache;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.state.AppUtils;

/**
 * The onboarding switch that lets the app send its crash and usage reports (App Center). The
 * choice is stored in the flag MainApplication reads on start; enabled colours the label while the
 * switch is on.
 */
public final class StepOneViewModel extends ManagedComponent {
    public final ObservableBoolean switchChecked = new ObservableBoolean(false);
    public boolean enabled;
    public boolean containerVisible = true;

    public StepOneViewModel(BaseActivity host) {
        super(host);
        boolean stored = MmkvCache.instance.getStore(AppUtils.longToString(-303236803512L))
                .getBoolean(AppUtils.longToString(-359071378360L), false);
        switchChecked.set(stored);
        enabled = stored;
        switchChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                store(switchChecked.get());
            }
        });
    }

    @Override
    public final int layoutId() {
        return 17;
    }

    public final void store(boolean checked) {
        MmkvCache.instance.getStore(AppUtils.longToString(-303236803512L))
                .putBoolean(AppUtils.longToString(-359071378360L), checked);
        if (enabled != checked) {
            enabled = checked;
            notifyPropertyChanged(63);
        }
    }
}
