/*
 * A popup menu entry that carries a description along with its text, id and icon. The second
 * constructor can take its description from the text, or leave out the icon, depending on flag
 * bits.
 */
package app.binding;

import android.graphics.drawable.Drawable;

import app.binding.list.PopupMenuHelper;

public final class ActionItem extends PopupMenuHelper.MenuItem2 {
    /**
     * FindDescriptionLambda returns this field as the title for the selected id.
     */
    public final CharSequence description;

    public ActionItem(int id, CharSequence text, CharSequence description, Drawable icon) {
        super(text, id, icon);
        this.description = description;
    }

    // Bit 4 of defaults reuses the text as description, bit 8 drops the icon.
    public ActionItem(int id, CharSequence text, String description, Drawable icon, int defaults) {
        this(id, text, ((defaults & 4) != 0 ? text : description), ((defaults & 8) != 0 ? null : icon));
    }
}
