package app.links;

import android.view.View;

import app.settings.SettingsFragment;

import com.mirotra.base.util.UriUtils;

/**
 * Click listeners that open a link, by kind. Kind 5 is the FAQ row of SettingsFragment: it opens
 * the FAQ page the way the row's neighbours open the change log and the licences (UriUtils.openUrl
 * from the page's host).
 */
public final class LinkAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LinkAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5:
                UriUtils.openUrl(((SettingsFragment) this.target).host, "https://docs.example/faq", null);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
