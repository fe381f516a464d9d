/*
 * An image button that opens a popup menu inflated from a menu resource and shows an overflow
 * icon, optionally with a dot drawn on top. setMenuRes builds the popup and sets up click and
 * drag-to-open handling. A click runs the optional click listener and then shows the popup, and an
 * item click runs the item callback followed by the state updater. The state updater is also
 * applied to every item whenever the menu or the updater is set.
 */
package com.mirotra.design.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.PopupMenu;

import app.state.AppUtils;

import com.mirotra.np.R;

import androidx.appcompat.view.SupportMenuInflater;

import androidx.core.content.ContextCompat;

public class OverflowMenu extends AppCompatImageButton {
    /**
     * Integer.MIN_VALUE marks a tint that was never set, so refreshLookLike leaves that drawable
     * untinted.
     */
    private int mOverflowTint = Integer.MIN_VALUE;
    private Drawable mOverflowDrawable;
    private int mDotTint = Integer.MIN_VALUE;
    private Drawable mDotDrawable;
    private PopupMenu mPopupMenu;

    private MenuCallback mMenuItemClickListener;
    private MenuCallback mMenuStateUpdater;
    private OnClickListener mMenuClickListener;

    public OverflowMenu(Context context) {
        super(context);
        init(context, null);
    }

    public OverflowMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OverflowMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Reads the first attribute of AppUtils.menuAttrs as a menu resource; without it menuId is
        // 0, setMenuRes returns early, and no popup or click handling is set up.
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, AppUtils.menuAttrs, 0, 0);
        final int menuId = a.getResourceId(0, 0);
        a.recycle();

        setMenuRes(menuId);

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_more_vert_primary_24dp);
        mOverflowDrawable = drawable;
        Drawable drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_red_dot_24dp);
        mDotDrawable = drawable1;

        // Outside edit mode these drawables are shown only after a setter calls refreshLookLike.
        if (isInEditMode()) {
            refreshLookLike();
        }
    }

    private void updateAllMenuState() {
        // Does nothing until both a popup and an updater exist, so setMenuRes and setMenuState can
        // be called in either order.
        if (mPopupMenu == null || mMenuStateUpdater == null) {
            return;
        }

        MenuBuilder menu = (MenuBuilder) mPopupMenu.getMenu();
        for (int i=0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            mMenuStateUpdater.invoke(menuItem);
        }
    }

    public void setMenuRes(int res) {
        if (res == 0) {
            return;
        }

        Context context = getContext();
        // Each call replaces the popup, dropping the earlier menu and its listener.
        PopupMenu popupMenu = new PopupMenu(context, this);
        mPopupMenu = popupMenu;
        final SupportMenuInflater menu = new SupportMenuInflater(context);
        menu.inflate(res, mPopupMenu.getMenu());

        mPopupMenu.setOnMenuItemClickListener(item -> handleMenuItem(this, item));

        // The drag-to-open listener lets a press-and-drag on the button open the popup and pick an
        // item in one gesture.
        setOnTouchListener(mPopupMenu.getDragToOpenListener());
        setOnClickListener(view -> handleMenuClick(this, view));

        updateAllMenuState();
    }

    public interface MenuCallback {
        void invoke(MenuItem item);
    }

    public void setOverflowColor(int color) {
        mOverflowTint = color;
        refreshLookLike();
    }

    public void setOverflowIcon(Drawable drawable) {
        mOverflowDrawable = drawable;
        refreshLookLike();
    }

    public void setDotColor(int color) {
        mDotTint = color;
        refreshLookLike();
    }

    public void setDotIcon(Drawable drawable) {
        mDotDrawable = drawable;
        refreshLookLike();
    }

    private void refreshLookLike() {
        if (mOverflowTint != Integer.MIN_VALUE) {
            // mutate() gives this view its own drawable state, so tinting does not change other
            // users of the same drawable resource.
            mOverflowDrawable = mOverflowDrawable.mutate();
            mOverflowDrawable.setTint(mOverflowTint);
        }
        if (mDotTint != Integer.MIN_VALUE) {
            mDotDrawable = mDotDrawable.mutate();
            mDotDrawable.setTint(mDotTint);
        }

        // Only a dot tint of exactly 0 hides the dot; an unset tint (MIN_VALUE) still draws the
        // untinted dot over the icon. For example, setDotColor(0) shows the plain icon and
        // setDotColor(Color.RED) shows both.
        if (mDotTint == 0) {
            setImageDrawable(mOverflowDrawable);
        } else {
            Drawable[] drawableArray = new Drawable[]{mOverflowDrawable, mDotDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawableArray);
            setImageDrawable(layerDrawable);
        }
    }

    public void setMenuClickListener(final OnClickListener l) {
        mMenuClickListener = l;
    }

    public void setMenuItemClickListener(final MenuCallback listener) {
        mMenuItemClickListener = listener;
    }

    public void setMenuState(final MenuCallback stateUpdater) {
        mMenuStateUpdater = stateUpdater;
        updateAllMenuState();
    }

    public static void handleMenuClick(OverflowMenu menu, View view) {
        OnClickListener onClickListener = menu.mMenuClickListener;
        if (onClickListener != null) {
            // The listener receives this OverflowMenu rather than the clicked view.
            onClickListener.onClick(menu);
        }

        // mPopupMenu is non-null here because this handler is set only by setMenuRes, after the
        // popup is created.
        menu.mPopupMenu.show();
    }

    public static boolean handleMenuItem(OverflowMenu menu, MenuItem menuItem) {
        MenuCallback menuCallback = menu.mMenuItemClickListener;
        if (menuCallback != null) {
            menuCallback.invoke(menuItem);
        }

        MenuCallback menuCallback2 = menu.mMenuStateUpdater;
        if (menuCallback2 != null) {
            // The state updater runs after the item callback, so the clicked item can be refreshed
            // right after its action.
            menuCallback2.invoke(menuItem);
        }

        // Returning true reports the item click as handled.
        return true;
    }
}
