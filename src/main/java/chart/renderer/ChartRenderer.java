/*
 * Base for chart data renderers. It adds a check for whether a data set should draw values or
 * icons, and a test that an entry's index lies below its set's entry count. It also keeps a
 * reusable XBounds that records which entry indices span the visible x range.
 */
package chart.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class ChartRenderer extends DataRenderer {

    public XBounds xBounds;

    public ChartRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.xBounds = new XBounds();
    }

    public static boolean isEntryDrawable(IDataSet dataSet) {
        return dataSet.isVisible() && (dataSet.isDrawValuesEnabled() || dataSet.isDrawIconsEnabled());
    }

    public final boolean isInBoundsX(Entry e, IDataSet set) {
        if (e == null) {
            return false;
        }
        float index = set.getEntryIndex(e);
        float entryCount = set.getEntryCount();
        // True when the entry's index is below the set's entry count.
        return !(index >= entryCount * 1.0f);
    }

    /**
     * Reused holder of the visible index span; computeMinMax overwrites all three fields on each
     * call.
     */
    public final class XBounds {
        public int count;
        public int maxIndex;
        public int minIndex;

        public final void computeMinMax(BarLineScatterCandleBubbleDataProvider chartProvider, IDataSet iDataSet) {
            // Always evaluates to 1, so count is the full index span.
            float phase = Math.max(0.0f, Math.min(1.0f, 1.0f));
            float lowestVisibleX = chartProvider.getLowestVisibleX();
            float highestVisibleX = chartProvider.getHighestVisibleX();
            // Rounding down at the lowest visible x and up at the highest keeps entries that are
            // only partly visible at either edge.
            Entry entryForXValue = iDataSet.getEntryForXValue(lowestVisibleX, Float.NaN, DataSet.Rounding.DOWN);
            Entry entryForXValue2 = iDataSet.getEntryForXValue(highestVisibleX, Float.NaN, DataSet.Rounding.UP);
            // A missing edge entry falls back to index 0.
            this.minIndex = entryForXValue == null ? 0 : iDataSet.getEntryIndex(entryForXValue);
            this.maxIndex = entryForXValue2 != null ? iDataSet.getEntryIndex(entryForXValue2) : 0;
            // Example: minIndex 3 and maxIndex 10 give a count of 7.
            this.count = (int) ((this.maxIndex - this.minIndex) * phase);
        }
    }
}
