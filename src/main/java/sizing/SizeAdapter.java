package sizing;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Binding adapter for a bottom sheet's size: the peek height (the part of the collapsed sheet that
 * stays on screen), whether the sheet may be hidden and whether it skips the collapsed state. A null
 * argument leaves that setting as it is. The view must be a bottom sheet in a CoordinatorLayout.
 */
public final class SizeAdapter {

    private SizeAdapter() {
    }

    public static void setHeight(View view, Float peekHeight, Boolean hideable, Boolean skipCollapsed) {
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
        // intValue truncates: 120.7 px becomes 120.
        if (peekHeight != null) {
            behavior.setPeekHeight(peekHeight.intValue());
        }
        if (hideable != null) {
            behavior.setHideable(hideable);
        }
        if (skipCollapsed != null) {
            behavior.setSkipCollapsed(skipCollapsed);
        }
    }
}
