/*
 * Picks one of two views by start edge, which is the top when vertical and the left otherwise,
 * preferring the view furthest along that still lies at or before the border.
 */
package app.ui.list;

import android.view.View;

import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;

public final class StartEdgeViewPicker implements AdvancedLinearLayoutManager.ViewPicker {
    public final boolean reversed;

    public StartEdgeViewPicker() {
        this.reversed = false;
    }

    @Override
    public final View pickView(boolean vertical, int width, int height, int paddingStart, View view1, View view2) {
        // With reversed false the border is paddingStart minus height. Padding 0 and height 100
        // give -100, so starts -150 and -50 pick view1, because -50 ranks as negative infinity.
        final float horizontalBorder = reversed ? paddingStart : paddingStart - height;
        final float horizontalOffset1 = view1 == null ? Float.NEGATIVE_INFINITY : vertical ? view1.getY() : view1.getX();
        final float horizontalOffset2 = view2 == null ? Float.NEGATIVE_INFINITY : vertical ? view2.getY() : view2.getX();
        // An offset past the border ranks as Float.NEGATIVE_INFINITY. The larger rank wins, and a tie
        // returns view2.
        return (horizontalOffset1 > horizontalBorder ? Float.NEGATIVE_INFINITY : horizontalOffset1) > (horizontalOffset2 > horizontalBorder ? Float.NEGATIVE_INFINITY : horizontalOffset2) ? view1 : view2;
    }
}
