/*
 * Binding adapter that gives a RecyclerView a scroll listener which dims the status bar for one
 * scroll state and undims it for all others. The listener is created once per view and kept in a
 * view tag, so rebinding does not add a second one.
 */
package app.binding2;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.SystemBars;
import app.ui.list.ScrollStateTracker;
import app.util.BundleUtils;

import com.mirotra.np.R;

public final class DimStatusBarBinding {
    public static final void setDimStatusBar(RecyclerView rv) {
        Object tag = rv.getTag(R.id.binding_adapter_dim_status_bar);
        if (tag == null) {
            Activity activity = BundleUtils.getActivity(rv);
            StatusBarScrollListener listener = new StatusBarScrollListener(activity);
            rv.addOnScrollListener(listener);
            rv.setTag(R.id.binding_adapter_dim_status_bar, listener);
        }

    }

    public static final class StatusBarScrollListener extends ScrollStateTracker {
        public final Activity activity;

        @Override
        public final void onScrollPositionChanged(int newState) {
            // State 4099 dims the bar through SystemBars. Every other state clears only the lowest
            // flag bit and keeps the rest, since -2 has every bit set except bit 0.
            if (newState == 4099) {
                SystemBars.dimStatusBar(this.activity);
            } else {
                Activity activity = BundleUtils.getActivity(this.activity);
                View view = activity.getWindow().getDecorView();
                int oldUiOption = view.getSystemUiVisibility();
                // clear SYSTEM_UI_FLAG_LOW_PROFILE
                int newUiOption = oldUiOption & -2;
                view.setSystemUiVisibility(newUiOption);
            }
        }

        public StatusBarScrollListener(Activity activity) {
            super();
            this.activity = activity;
        }
    }
}
