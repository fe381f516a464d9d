/*
 * Works out and labels the app's license state. getLicenseState reduces three license queries to a
 * code from 1 to 4, and getStatusLabel turns a code into display text. While started, a stream
 * emits at once, then every second and whenever purchases settle, feeding an ActionConsumer bound
 * to this fragment until Stop.
 */
package app.settings;

import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.picker.ActionConsumer;
import app.picker.ErrorLoggingConsumer;
import app.rules.ui.ActionClickListener;

import com.mirotra.np.R;

import java.util.concurrent.TimeUnit;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ProStatusFragment extends ManagedComponent {
    /**
     * Starts at 1. Per getStatusLabel, codes 1 and 2 are the lite states and 3 and 4 the pro
     * states.
     */
    public int licenseState;
    public androidx.databinding.ObservableBoolean proState;
    public ActionClickListener statusListener;
    public String statusLabel;

    @Override
    public final int layoutId() {
        return 304;
    }

    @Deprecated
    public static boolean isPaidState(int i) {
        // Codes 3 and 4 both count as paid, including the outdated pro state.
        return i == 3 || i == 4;
    }

    public final CharSequence getStatusLabel(int i, String str) {
        // Only code 1 formats the extra string into its label. Any code outside 1 to 4 yields
        // null.
        if (i == 1) {
            return this.host.getString(R.string.label_lite, str);
        }
        if (i == 2) {
            return this.host.getText(R.string.label_lite_outdated);
        }
        if (i == 3) {
            return this.host.getString(R.string.label_pro);
        }
        if (i != 4) {
            return null;
        }
        return this.host.getText(R.string.label_pro_outdated);
    }

    // At Start, as its stream ends at Stop (the hook was named onDestroy, which runs at DestroyView).
    @Override
    public final void onStart() {
        // The interval's first tick comes after one second, so the merged just(0) supplies the
        // immediate first emission. Purchase updates are debounced by one second so that bursts
        // collapse into a single emission.
        Observable interval = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.io()).mergeWith(Observable.just(0L));
        ((ObservableSubscribeProxy) interval.map(new androidx.transition.r_2(14)).mergeWith(androidx.appcompat.widget.t_2.a().observePurchases().debounce(1L, TimeUnit.SECONDS)).to(bindUntil(LifecycleStep.Stop))).subscribe(new ActionConsumer(8, this), new ErrorLoggingConsumer(18));
    }

    public ProStatusFragment(BaseActivity baseActivity) {
        super(baseActivity);
        this.licenseState = 1;
        this.proState = new androidx.databinding.ObservableBoolean(false);
        this.statusListener = new ActionClickListener(3, this);
    }

    public static int getLicenseState() {
        // trialStart holds getExpiryTime() and trialEnd holds getRemainingTime(); only whether
        // each is positive is used below.
        long trialStart = androidx.appcompat.widget.t_2.a().getExpiryTime();
        long trialEnd = androidx.appcompat.widget.t_2.a().getRemainingTime();
        // If valid at 0, the code is 3 when the remaining time is positive and 4 otherwise. If not
        // valid, it is 1 when the expiry time is positive and 2 otherwise. For example, valid with
        // remaining time 0 gives 4.
        if (androidx.appcompat.widget.t_2.a().isValidAt(0L)) {
            return trialEnd > 0 ? 3 : 4;
        }
        return trialStart > 0 ? 1 : 2;
    }
}
