package app.model.webhook;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {

    /**
     * Any button finishes the owner's host activity, whichever was pressed.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseBinding2 owner = this.owner;
        owner.host.finish();
    }

    public final BaseBinding2 owner;

    public FinishOnClickListener(BaseBinding2 owner) {
        this.owner = owner;
    }
}
