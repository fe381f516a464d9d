package app.settings;

import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.picker.ActionConsumer;
import app.picker.ErrorLoggingConsumer;
import app.rules.ui.ActionClickListener;

import com.mirotra.np.R;

import java.util.concurrent.TimeUnit;

public final class ProStatusFragment extends ManagedComponent {
    public int licenseState;
    public androidx.databinding.m_2 proState;
    public ActionClickListener statusListener;
    public String statusLabel;

    @Override
    public final int layoutId() {
        return 304;
    }

    /**
     * Only states 3 and 4 count as paid.
     */
    @Deprecated
    public static boolean isPaidState(int i) {
        return i == 3 || i == 4;
    }

    /**
     * The label depends on the state: 1 gives lite, formatted with the string passed in; 2 gives
     * lite outdated; 3 gives pro; 4 gives pro outdated; any other value gives null.
     */
    public final CharSequence getStatusLabel(int i, String str) {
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

    @Override
    public final void onDestroy() {
        ef.m_2 interval = ef.m_2.y(1L, 1L, TimeUnit.SECONDS, cg.a_2.c).C(ef.m_2.z(0L));
        ((ze.s_2) new sf.a0_2<>(interval, new androidx.transition.r_2(14)).C(androidx.appcompat.widget.t_2.a().b().l(1L, TimeUnit.SECONDS)).b(bindUntil(LifecycleStep.Stop))).a(new ActionConsumer(8, this), new ErrorLoggingConsumer(18));
    }

    public ProStatusFragment(BaseActivity baseActivity) {
        super(baseActivity);
        // The state starts at 1 until it is updated.
        this.licenseState = 1;
        this.proState = new androidx.databinding.m_2(false);
        this.statusListener = new ActionClickListener(3, this);
    }

    /**
     * When the check passes, the result is 3 if trialEnd is positive and 4 otherwise. When it
     * fails, the result is 1 if trialStart is positive and 2 otherwise.
     */
    public static int getLicenseState() {
        long trialStart = androidx.appcompat.widget.t_2.a().p();
        long trialEnd = androidx.appcompat.widget.t_2.a().l();
        if (androidx.appcompat.widget.t_2.a().i(0L)) {
            return trialEnd > 0 ? 3 : 4;
        }
        return trialStart > 0 ? 1 : 2;
    }
}
