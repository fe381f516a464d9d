package app.init;

import android.view.View;

/**
 * Click listener of the rule list's overflow entries, by kind. Kind 1 is the "online rules" entry,
 * offered only when RegionGates.onlineRules passes; the code names no address for that library,
 * so the kind is still open.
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
        throw new UnsupportedOperationException("kind " + this.kind);
    }
}
