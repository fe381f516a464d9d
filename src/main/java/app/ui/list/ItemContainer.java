package app.ui.list;

import android.view.View;

/**
 * A list item's container view; HideOnAnimationEnd hides it once its animation ends.
 */
public final class ItemContainer {
    public final View view;

    public ItemContainer(View view) {
        this.view = view;
    }
}
