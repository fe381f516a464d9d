/*
 * Routes a click from a settings row to one of three actions, picked by the kind number fixed at
 * construction. Each action reaches the owning SettingsFragment's host Activity and uses it as the
 * Context. Apart from kind and owner, the listener keeps no state, so the same instance can handle
 * repeated clicks.
 */
package app.settings;

import app.notification2.ExcludeSettingsActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.lifecycle.ManagedComponent;
import androidx.core.app.ActivityOptionsCompat;
import app.init.FeedbackUtil;
import com.mirotra.base.util.UriUtils;

/**
 * Kind 0 opens the app page for this package and kind 1 sends feedback. Any other kind starts ExcludeSettingsActivity
 * with a scale-up transition from the clicked view.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Context context = this.owner.host;
                    // The package name comes from the host itself, so the app page opened is this
                    // app's own, whatever screen holds the listener.
                    UriUtils.openAppDetail(context, context.getPackageName());
                    return;
                }
            case 1:
                FeedbackUtil.requestSendFeedback(this.owner.host);
                return;
            default:
                {
                    ManagedComponent owner = this.owner;
                    // The scale-up starts at the view's top-left corner (0, 0) and spans the
                    // view's full width and height, so the new activity seems to grow out of the
                    // clicked row.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
                    Context context = owner.host;
                    int flags = ExcludeSettingsActivity.DEFAULT_MODE;
                    context.startActivity(new Intent(context, ExcludeSettingsActivity.class), options.toBundle());
                    return;
                }
        }
    }

    public ActionClickListener(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.owner = settingsFragment;
    }
}
