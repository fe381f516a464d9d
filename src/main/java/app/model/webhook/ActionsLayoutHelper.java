/*
 * Smooth scroller whose snap preference of -1, the library's SNAP_TO_START, brings a target item's
 * top to the list's top.
 */
package app.model.webhook;

import app.holder.BaseActivity;

public final class ActionsLayoutHelper
        extends androidx.recyclerview.widget.LinearSmoothScroller {

    public ActionsLayoutHelper(final BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
