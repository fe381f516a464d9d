package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.settings.SettingsFragment;

/**
 * Kind 4 is the language row of SettingsFragment (offered from API 33 on): it opens the system's
 * per-app language page for this app.
 */
public final class ActionRunner implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                Intent intent = new Intent(Settings.ACTION_APP_LOCALE_SETTINGS,
                        Uri.fromParts("package", fragment.host.getPackageName(), null));
                fragment.host.startActivity(intent);
                return;
            }
        }
    }
}
