/*
 * Binds a popup menu to a view. Unless the view is explicitly disabled, it builds a menu anchored
 * on the view or one of its children, fills it from a list of item records, wires selections to
 * report an index, and opens it through the view's click listener. Everything is rebuilt on each
 * call, so a second call replaces the earlier menu and listener.
 */
package app.binding.list;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.biometric.j_2;

import com.mirotra.np.R;

import app.lifecycle.TargetConsumer;

import app.prefs.items.ClickHandler;


import java.util.List;

public final class PopupMenuHelper {
    @FunctionalInterface
    public interface OnMenuItemSelected {
        void onItemSelected(int index);
    }

    /**
     * Plain mutable item record; the two-argument constructor leaves icon null.
     */
    public static class MenuItem2 {
        public int id;
        public CharSequence title;
        public Drawable icon;

        public MenuItem2(int id, CharSequence title) {
            this.title = title;
            this.id = id;
        }

        public MenuItem2(CharSequence title, int id, Drawable icon) {
            this.title = title;
            this.id = id;
            this.icon = icon;
        }
    }

    /**
     * @param holder view to bind.
     */
    @SuppressLint("RestrictedApi")
    public static void showPopupMenu(View holder, Boolean enabledWithParent,
                                     List<MenuItem2> list,
                                     Integer layoutResId, Boolean disableOffset,
                                     OnMenuItemSelected selectedItemChanged) {

    // Only an explicit false disables; null counts as enabled. Clearing both listeners undoes an
    // earlier binding on the same view.
    if (enabledWithParent != null && !enabledWithParent) {
        holder.setOnClickListener(null);
        holder.setOnTouchListener(null);
        return;
    }

    // With disableOffset null, the two-argument constructor uses the default popup style.
    // Otherwise gravity 0 and style attribute 0 are passed with a style resource picked by the
    // flag. A non-null layoutResId anchors the menu to that child instead of the holder itself.
    final androidx.appcompat.widget.PopupMenu popupMenu =
                disableOffset != null ?
                        new androidx.appcompat.widget.PopupMenu(holder.getContext(),
                                layoutResId == null ? holder : holder.findViewById(layoutResId),
                                0,
                                0,
                                disableOffset ?
                                        R.style.PopupMenu_NoOffset :
                                        R.style.PopupMenu
                        ) :
                        new androidx.appcompat.widget.PopupMenu(holder.getContext(),
                                layoutResId == null ? holder : holder.findViewById(layoutResId));

    // Each list entry is handed, in list order, to a consumer built around the menu.
    list.stream().forEach(new TargetConsumer(4, popupMenu));

    popupMenu.setOnMenuItemClickListener(new j_2(5, selectedItemChanged));

    holder.setOnClickListener(new ClickHandler(1, popupMenu));
}
}
