/*
 * Handles two click actions chosen by kind, casting the untyped target and argument for that kind.
 * Kind 0 opens the rule editor on a newly created rule from a RuleFilterFragment. Any other kind
 * opens the system notification settings page for the app from a BaseActivity.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.notification2.FilterRuleEditActivity;
import app.notification.RuleManager;
import app.splash.NikeStepViewModel;
import com.mirotra.base.util.SdkVersion;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    ManagedComponent fragment = (RuleFilterFragment) this.target;
                    FilterRuleEditActivity.launchEditor(fragment.host, RuleManager.INSTANCE.createRule(), false, null);
                    return;
                }
            default:
                {
                    Context activity = (BaseActivity) this.target;
                    ManagedComponent step = (NikeStepViewModel) this.argument;
                    // The app notification settings action and its package extra date from API 26,
                    // so on older devices this click does nothing.
                    if (SdkVersion.isAtLeast(26)) {
                        activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", step.host.getPackageName()));
                    }
                    return;
                }
        }
    }

    public SettingsClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
