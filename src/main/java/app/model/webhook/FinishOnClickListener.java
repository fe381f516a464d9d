/*
 * Dialog click listener that finishes the RuleEditPage's host activity whichever button was
 * pressed, since which is ignored.
 */
package app.model.webhook;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RuleEditPage owner = this.owner;
        owner.host.finish();
    }

    public final RuleEditPage owner;

    public FinishOnClickListener(RuleEditPage owner) {
        this.owner = owner;
    }
}
