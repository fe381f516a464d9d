/*
 * Picks one of two views by end edge, which is the bottom when vertical and the right otherwise.
 * An end edge below the border, which is width because reversed is false, ranks as
 * Float.MAX_VALUE, as does a null view. The lower rank wins, and a tie goes to view2.
 */
package app.ui.list;

import android.view.View;

import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;

public final class EndEdgeViewPicker implements AdvancedLinearLayoutManager.ViewPicker {
    public final boolean reversed;

    public EndEdgeViewPicker() {
        this.reversed = false;
    }

    @Override
    public final View pickView(boolean vertical, int width, int height, int paddingEnd, View view1, View view2) {
        final float horizontalBorder = reversed ? 0 : width;
        final float horizontalOffset1 = view1 == null ? Float.MAX_VALUE : vertical ? view1.getY() + view1.getHeight() : view1.getX() + view1.getWidth();
        final float horizontalOffset2 = view2 == null ? Float.MAX_VALUE : vertical ? view2.getY() + view2.getHeight() : view2.getX() + view2.getWidth();
        // With width 1000: ends 1050 and 1200 pick view1, ends 900 and 1200 pick view2, and ends
        // both under 1000 tie and pick view2.
        return (horizontalOffset1 < horizontalBorder ? Float.MAX_VALUE : horizontalOffset1) < (horizontalOffset2 < horizontalBorder ? Float.MAX_VALUE : horizontalOffset2) ? view1 : view2;
    }
}
