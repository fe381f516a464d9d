package app.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import app.notification2.ThemeSwitchActivity;
import app.settings.SettingsFragment;

/**
 * Work run a little after a click. kind picks the body: kind 2 (the settings theme row, through
 * ClickHandler kind 5) opens ThemeSwitchActivity, scaling up from the clicked view. Other kinds
 * have no known body.
 */
public final class PendingReportViewModel implements Runnable {
    public final int kind;
    public final Object target;
    public final View view;

    public PendingReportViewModel(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                // Same transition as the other settings rows that open an activity.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
                Context context = ((SettingsFragment) this.target).host;
                context.startActivity(new Intent(context, ThemeSwitchActivity.class), options.toBundle());
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
