/*
 * Page component that tracks enabled flags for a start side and an end side of a rule's options.
 * RuleEditPage.onOptionChanged calls setStartEnabled or setEndEnabled, and each setter clears
 * pending and notifies two bound properties. The page adds itself to the host's active items as
 * soon as it is built, and on creation it listens to the window's shared-element enter transition.
 */
package app.model.webhook;

import android.transition.Transition;

import androidx.appcompat.widget.g1_2;

import com.mirotra.np.R;

import animation2.Animation;
import animation2.AnimationCache;
import app.lifecycle2.LifecycleCallbacks;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;

public final class RuleOptionsPage extends ManagedComponent implements LifecycleCallbacks
{
    @Override
    public final int layoutId()
    {
        return 176;
    }


    public RuleOptionsPage(final BaseActivity baseActivity)
    {
        super(baseActivity);
        // Added to the host's active items at construction and kept there for the page's lifetime,
        // unlike RuleEditPage, which is added only while modified.
        baseActivity.addActiveItem(this);
    }

    @Override
    public final void onDestroy2()
    {
        androidx.activity.b_2.a(this);
    }

    /**
     * Both sides start enabled.
     */
    public boolean endEnabled = true;
    public boolean startEnabled = true;
    public boolean started = false;
    /**
     * Both setters clear this flag.
     */
    public boolean pending = false;
    /** The device-state option (property 317): set when the rule has its own screen and charge conditions. */
    public boolean customConditions = false;
    /** Cleared when the device-state option is chosen or toggled. */
    public boolean defaultConditions = false;
    /** The test option; turning it on clears the start, end and device-state options. */
    public boolean checked = false;

    public final void setStartEnabled(final boolean startEnabled)
    {
        this.startEnabled = startEnabled;
        this.pending = false;
        // Property 365 is notified by both setters; the second id is 103 for the start side and
        // 318 for the end side.
        notifyPropertiesChanged(365, 103);
    }

    public final void setEndEnabled(final boolean endEnabled)
    {
        this.endEnabled = endEnabled;
        this.pending = false;
        notifyPropertiesChanged(365, 318);
    }

    @Override
    public final void onPause2()
    {
        androidx.activity.b_2.d(this);
    }

    @Override
    public final void setVolume(float f)
    {
        androidx.activity.b_2.c(this, f);
    }

    @Override
    public final void onResume2()
    {
        androidx.activity.b_2.b(this);
    }

    @Override
    public final Animation[] getChildren()
    {
        return new Animation[] {
                AnimationCache.getOrCreate(0.0f, 1.0f, 320L, (Animation) androidx.activity.result.d_2.b(this).childSource.get(R.id.a_predicate_back), Float.valueOf(0.0f), Float.valueOf(0.0f))
        };
    }

    @Override
    public final int getItemCount(int viewType) {
        return viewType + 100;
    }

    /**
     * Always returns false, so the host is never held back by this page; the posted task runs
     * after this call returns.
     */
    @Override
    public final boolean isActive()
    {
        final androidx.biometric.j_2 runnable = new androidx.biometric.j_2(22, this);
        getBinding().e.post(new g1_2(4, runnable));
        return false;
    }

    @Override
    public final void onCreate()
    {
        // Without a shared-element enter transition no listener is added; when there is one,
        // TransitionListener counts its starts.
        final Transition transition = host.getWindow().getSharedElementEnterTransition();
        if (transition != null)
            transition.addListener(new TransitionListener());
    }

}
