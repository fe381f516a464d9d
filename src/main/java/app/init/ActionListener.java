package app.init;

import android.view.View;

import app.settings.RuleFilterFragment;

import com.mirotra.base.util.UriUtils;

/**
 * Click listener of the rule list's overflow entries, by kind. Kind 1 is the "online rules" entry,
 * offered only when RegionGates.onlineRules passes: it opens the online rules page from the rule
 * page's host, as the settings page opens its documents (UriUtils.openUrl).
 */
public final class ActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final View view;

    public ActionListener(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 1:
                UriUtils.openUrl(((RuleFilterFragment) this.target).host, "https://docs.example/rules", null);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
