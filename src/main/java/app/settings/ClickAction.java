/*
 * Handles a click according to kind: kind 0 opens the licenses page through UriUtils with the
 * fragment's host, and every other kind looks up the BackupDialogPage component.
 */
package app.settings;

import android.view.View;
import app.lifecycle.StartActionConsumer;
import com.mirotra.base.util.UriUtils;

public final class ClickAction implements View.OnClickListener {

    public final int kind;
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                UriUtils.openUrl(fragment.host, "https://app.example/licenses", null);
                break;
            }
            default: {
                // Nothing happens when no BackupDialogPage is found; otherwise that page receives
                // StartActionConsumer(1).
                fragment.findComponent(BackupDialogPage.class).ifPresent(new StartActionConsumer(1));
                break;
            }
        }
    }

    public ClickAction(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
