/*
 * Forwards a click to onExpandClick of the PrefGroupView stored in the owner's header binding.
 */
package app.prefs;

import android.view.View;

import app.preference.binding.PrefGroupHeaderBinding;

import com.mirotra.componement.preference.PrefGroupView;

public final class ExpandClickListener implements View.OnClickListener {
    public final ExpandHost owner;

    @Override
    public final void onClick(View v) {
        // The owner is cast to PrefGroupHeaderBinding, so any other ExpandHost throws
        // ClassCastException; a null group makes the click do nothing.
        PrefGroupView prefGroupView = ((PrefGroupHeaderBinding) owner).group;
        if (prefGroupView != null) prefGroupView.onExpandClick();
    }

    public ExpandClickListener(ExpandHost owner) {
        this.owner = owner;
    }

    public interface ExpandHost {

    }
}
