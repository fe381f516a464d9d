package app.links;

import android.view.View;

/**
 * Click listeners that open a link, by kind. Kind 5 is the FAQ row of SettingsFragment; its
 * address is not shown by any caller, so it and the other kinds are still open.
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
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
