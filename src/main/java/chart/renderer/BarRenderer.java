/*
 * Draws bar charts from a bar data provider. initBuffers allocates one BarBuffer per data set.
 * drawData feeds each visible set into its buffer, converts the values to pixels in place and
 * fills the rectangles. drawValues and drawHighlighted later read the same buffers and entries to
 * place labels, icons and highlight overlays. Each bar takes four consecutive buffer floats, left,
 * top, right and bottom, so buffer offset i belongs to entry i / 4. initBuffers must run before
 * drawing, because the other methods index buffers by data-set position.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarRenderer extends ChartRenderer {
    /**
     * One buffer per data set, in data-set order; replaced wholesale by initBuffers.
     */
    public BarBuffer[] buffers;
    /**
     * Scratch rectangle for bar shadows: left and right are set in value units and transformed,
     * then top and bottom are taken from the content area.
     */
    public RectF clipRect;
    public BarDataProvider dataProvider;
    public Paint shadowPaint;
    /**
     * Scratch rectangle for highlight geometry, overwritten by every prepareBarRect call.
     */
    public RectF barRect = new RectF();
    public Paint borderPaint;

    public BarRenderer(BarDataProvider barDataProvider, ChartAnimator chartAnimator, ViewPortHandler viewPortHandler) {
        super(chartAnimator, viewPortHandler);
        this.clipRect = new RectF();
        this.dataProvider = barDataProvider;
        Paint paint = new Paint(1);
        this.highlightPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.highlightPaint.setColor(Color.rgb(0, 0, 0));
        // Black at alpha 120 is only the starting state; drawHighlighted sets the color and alpha
        // from each highlighted set.
        this.highlightPaint.setAlpha(120);
        Paint paint2 = new Paint(1);
        this.shadowPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        Paint paint3 = new Paint(1);
        this.borderPaint = paint3;
        paint3.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void drawData(Canvas canvas) {
        BarData barData = this.dataProvider.getBarData();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet iBarDataSet = (IBarDataSet) barData.getDataSetByIndex(i);
            // Hidden sets are skipped, but i still advances, so buffer index stays equal to
            // data-set index.
            if (iBarDataSet.isVisible()) {
                drawDataSet(canvas, iBarDataSet, i);
            }
        }
    }

    @Override
    public final void drawExtras(Canvas canvas) {
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] highlightArr) {
        BarData barData = this.dataProvider.getBarData();
        for (Highlight highlight : highlightArr) {
            IBarDataSet iBarDataSet = (IBarDataSet) barData.getDataSetByIndex(highlight.dataSetIndex);
            // A highlight whose set index has no data set, or whose set has highlighting disabled,
            // is skipped.
            if (iBarDataSet != null && iBarDataSet.isHighlightEnabled()) {
                BarEntry barEntry = (BarEntry) iBarDataSet.getEntryForXValue(highlight.x, highlight.y);
                // Also rejects a null entry, so the later barEntry reads only run for a found
                // entry.
                if (isInBoundsX(barEntry, iBarDataSet)) {
                    Transformer transformer = this.dataProvider.getTransformer(iBarDataSet.getAxisDependency());
                    this.highlightPaint.setColor(iBarDataSet.getHighlightColor());
                    this.highlightPaint.setAlpha(iBarDataSet.getHighlightAlpha());
                    float f = barEntry.y;
                    prepareBarRect(barEntry.x, f, barData.barWidth / 2.0f, transformer);
                    // Stores the pixel rectangle's center x and top as the highlight's pixel
                    // position.
                    prepareHighlightRect(highlight, this.barRect);
                    canvas.drawRect(this.barRect, this.highlightPaint);
                }
            }
        }
    }

    public void prepareHighlightRect(Highlight highlight, RectF rectF) {
        highlight.xPixel = rectF.centerX();
        highlight.yPixel = rectF.top;
    }

    @Override
    public void drawValues(Canvas canvas) {
        if (isDrawingValuesAllowed(this.dataProvider)) {
            ArrayList dataSets = this.dataProvider.getBarData().dataSets;
            // 4.5 dp gap between a bar end and its label, converted to pixels.
            float fConvertDpToPixel = Utils.convertDpToPixel(4.5f);
            boolean zIsDrawValueAboveBarEnabled = this.dataProvider.isDrawValueAboveBarEnabled();
            for (int i2 = 0; i2 < this.dataProvider.getBarData().getDataSetCount(); i2++) {
                IBarDataSet iBarDataSet = (IBarDataSet) dataSets.get(i2);
                if (isEntryDrawable(iBarDataSet)) {
                    applyValueTextStyle(iBarDataSet);
                    boolean zIsInverted = this.dataProvider.isInverted(iBarDataSet.getAxisDependency());
                    // Height of the digit "8" serves as the label text height when offsetting
                    // baselines.
                    float fCalcTextHeight = Utils.calcTextHeight(this.valuePaint, "8");
                    // Offsets for positive (f) and negative (f2) values
                    float f = zIsDrawValueAboveBarEnabled ? -fConvertDpToPixel : fConvertDpToPixel + fCalcTextHeight;
                    float f2 = zIsDrawValueAboveBarEnabled ? fConvertDpToPixel + fCalcTextHeight : -fConvertDpToPixel;
                    // For an inverted axis both offsets flip and shift by one text height; the
                    // above-bar case becomes f = -11 and f2 = -49.
                    if (zIsInverted) {
                        f = (-f) - fCalcTextHeight;
                        f2 = (-f2) - fCalcTextHeight;
                    }
                    BarBuffer barBuffer = this.buffers[i2];
                    ValueFormatter valueFormatter = iBarDataSet.getValueFormatter();
                    // The icons offset is copied into a pooled point and converted from dp to
                    // pixels; it is recycled after the set is drawn.
                    MPPointF mPPointFInstance = MPPointF.getInstance(iBarDataSet.getIconsOffset());
                    mPPointFInstance.x = Utils.convertDpToPixel(mPPointFInstance.x);
                    mPPointFInstance.y = Utils.convertDpToPixel(mPPointFInstance.y);
                    if (!iBarDataSet.isStacked()) {
                        int i3 = 0;
                        while (true) {
                            float f3 = i3;
                            float[] fArr2 = barBuffer.buffer;
                            if (!(f3 < fArr2.length * 1.0f)) {
                                break;
                            }
                            float f4 = (fArr2[i3] + fArr2[i3 + 2]) / 2.0f;
                            // Stops at the first bar whose center lies past the right edge, since
                            // later bars are taken to lie further right.
                            if (!((ViewPortHandler)this.viewPortHandler).isInBoundsRight(f4)) {
                                break;
                            }
                            int i5 = i3 + 1;
                            // Labels are drawn only if the bar top lies vertically inside the view
                            // and its center is not left of the content.
                            if (((ViewPortHandler)this.viewPortHandler).isInBoundsY(barBuffer.buffer[i5]) && ((ViewPortHandler)this.viewPortHandler).isInBoundsLeft(f4)) {
                                int index = i3 / 4;
                                BarEntry barEntry = (BarEntry) iBarDataSet.getEntryForIndex(index);
                                float f5 = barEntry.y;
                                if (iBarDataSet.isDrawValuesEnabled()) {
                                    String strValue = valueFormatter.getFormattedValue(barEntry.y);
                                    // Positive values anchor to the bar's top edge with offset f,
                                    // negative values to its bottom edge with offset f2.
                                    float f6 = f5 >= 0.0f ? barBuffer.buffer[i5] + f : barBuffer.buffer[i3 + 3] + f2;
                                    drawValue(canvas, strValue, f4, f6, iBarDataSet.getValueTextColor(index));
                                }
                                if (barEntry.icon != null && iBarDataSet.isDrawIconsEnabled()) {
                                    Drawable icon = barEntry.icon;
                                    float f6 = f5 >= 0.0f ? barBuffer.buffer[i5] + f : barBuffer.buffer[i3 + 3] + f2;
                                    Utils.drawImage(canvas, icon, (int) (f4 + mPPointFInstance.x), (int) (f6 + mPPointFInstance.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                }
                            }
                            i3 += 4;
                        }
                    } else {
                        Transformer transformer = this.dataProvider.getTransformer(iBarDataSet.getAxisDependency());
                        int entryIndex = 0;
                        int bufferIndex = 0;
                        // One label per entry, stepping four buffer floats per stack value of each
                        // entry in step with entryIndex.
                        while (true) {
                            float f7 = entryIndex;
                            float entryCount = iBarDataSet.getEntryCount();
                            if (!(f7 < entryCount * 1.0f)) {
                                break;
                            }
                            BarEntry barEntry2 = (BarEntry) iBarDataSet.getEntryForIndex(entryIndex);
                            float[] fArr3 = barBuffer.buffer;
                            float f9 = (fArr3[bufferIndex] + fArr3[bufferIndex + 2]) / 2.0f;
                            int valueTextColor = iBarDataSet.getValueTextColor(entryIndex);
                            if (!((ViewPortHandler)this.viewPortHandler).isInBoundsRight(f9)) {
                                break;
                            }
                            int i8 = bufferIndex + 1;
                            if (((ViewPortHandler)this.viewPortHandler).isInBoundsY(barBuffer.buffer[i8]) && ((ViewPortHandler)this.viewPortHandler).isInBoundsLeft(f9)) {
                                if (iBarDataSet.isDrawValuesEnabled()) {
                                    // Always anchored to the top edge of the entry's buffer slot,
                                    // with f or f2 chosen by the value's sign.
                                    drawValue(canvas, valueFormatter.getFormattedValue(barEntry2.y), f9, barBuffer.buffer[i8] + (barEntry2.y >= 0.0f ? f : f2), valueTextColor);
                                }
                                if (barEntry2.icon != null && iBarDataSet.isDrawIconsEnabled()) {
                                    Drawable icon2 = barEntry2.icon;
                                    float f13 = barBuffer.buffer[i8] + (barEntry2.y >= 0.0f ? f : f2);
                                    Utils.drawImage(canvas, icon2, (int) (f9 + mPPointFInstance.x), (int) (f13 + mPPointFInstance.y), icon2.getIntrinsicWidth(), icon2.getIntrinsicHeight());
                                }
                            }
                            bufferIndex += 4 * iBarDataSet.getStackSize();
                            entryIndex++;
                        }
                    }
                    MPPointF.recycleInstance(mPPointFInstance);
                }
            }
        }
    }

    public void drawValue(Canvas canvas, String str, float f, float f2, int i) {
        this.valuePaint.setColor(i);
        canvas.drawText(str, f, f2, this.valuePaint);
    }

    public void drawDataSet(Canvas canvas, IBarDataSet iBarDataSet, int i) {
        Transformer transformer = this.dataProvider.getTransformer(iBarDataSet.getAxisDependency());
        this.borderPaint.setColor(iBarDataSet.getBarBorderColor());
        iBarDataSet.getBarBorderWidth();
        // The border stroke width is set from 0 dp, so it is always zero pixels here.
        this.borderPaint.setStrokeWidth(Utils.convertDpToPixel(0.0f));
        iBarDataSet.getBarBorderWidth();
        if (this.dataProvider.isDrawBarShadowEnabled()) {
            this.shadowPaint.setColor(iBarDataSet.getBarShadowColor());
            float f = this.dataProvider.getBarData().barWidth / 2.0f;
            // ceil of the count times 1 equals the count, so iMin is always the full entry count.
            int iMin = Math.min((int) Math.ceil(iBarDataSet.getEntryCount() * 1.0f), iBarDataSet.getEntryCount());
            for (int i2 = 0; i2 < iMin; i2++) {
                float fX = ((BarEntry) iBarDataSet.getEntryForIndex(i2)).x;
                RectF rectF = this.clipRect;
                rectF.left = fX - f;
                rectF.right = fX + f;
                transformer.rectValueToPixel(rectF);
                // Shadows left of the content are skipped; the first one starting past the right
                // edge ends the loop.
                if (((ViewPortHandler)this.viewPortHandler).isInBoundsLeft(this.clipRect.right)) {
                    if (!((ViewPortHandler)this.viewPortHandler).isInBoundsRight(this.clipRect.left)) {
                        break;
                    }
                    RectF rectF2 = this.clipRect;
                    RectF rectF3 = ((ViewPortHandler)this.viewPortHandler).contentRect;
                    rectF2.top = rectF3.top;
                    // Shadows span the full content height regardless of bar value.
                    rectF2.bottom = rectF3.bottom;
                    canvas.drawRect(rectF2, this.shadowPaint);
                }
            }
        }
        BarBuffer barBuffer = this.buffers[i];
        // Phases fixed at 1, so the buffer is filled for every entry at full height.
        barBuffer.phaseY = 1.0f;
        barBuffer.phaseX = 1.0f;
        boolean zIsInverted = this.dataProvider.isInverted(iBarDataSet.getAxisDependency());
        barBuffer.inverted = zIsInverted;
        barBuffer.barWidth = this.dataProvider.getBarData().barWidth;
        barBuffer.feed(iBarDataSet);
        // Converts the buffer from values to pixels in place, so later reads of the buffer are in
        // screen coordinates.
        transformer.pointValuesToPixel(barBuffer.buffer);
        // A single-entry set sets its color once; otherwise the color is picked per bar as entry
        // i3 / 4.
        boolean z = iBarDataSet.getEntries().size() == 1;
        if (z) {
            this.renderPaint.setColor(iBarDataSet.getColor());
        }
        int i3 = 0;
        while (true) {
            float[] fArr = barBuffer.buffer;
            if (i3 >= fArr.length) {
                return;
            }
            // Same culling as the shadows: skip bars whose right edge is left of the content, stop
            // at the first one starting past the right edge.
            if (((ViewPortHandler)this.viewPortHandler).isInBoundsLeft(fArr[i3 + 2])) {
                if (!((ViewPortHandler)this.viewPortHandler).isInBoundsRight(barBuffer.buffer[i3])) {
                    return;
                }
                if (!z) {
                    this.renderPaint.setColor(iBarDataSet.getColor(i3 / 4));
                }
                iBarDataSet.getGradientColor();
                iBarDataSet.getGradientColors();
                float[] fArr2 = barBuffer.buffer;
                canvas.drawRect(fArr2[i3], fArr2[i3 + 1], fArr2[i3 + 2], fArr2[i3 + 3], this.renderPaint);
            }
            i3 += 4;
        }
    }

    @Override
    public void initBuffers() {
        BarData barData = this.dataProvider.getBarData();
        this.buffers = new BarBuffer[barData.getDataSetCount()];
        for (int i = 0; i < this.buffers.length; i++) {
            IBarDataSet iBarDataSet = (IBarDataSet) barData.getDataSetByIndex(i);
            BarBuffer[] barBufferArr = this.buffers;
            // Four coordinates per bar, one bar per stack entry
            int size = iBarDataSet.getEntryCount() * 4 * (iBarDataSet.isStacked() ? iBarDataSet.getStackSize() : 1);
            barData.getDataSetCount();
            boolean stacked = iBarDataSet.isStacked();
            barBufferArr[i] = new BarBuffer(size, stacked);
        }
    }

    public void prepareBarRect(float f, float f2, float f3, Transformer transformer) {
        // Builds the bar in value units from its center x and half width, from value y down to the
        // zero baseline; x 2, y 5 and half width 0.25 give (1.75, 5, 2.25, 0).
        this.barRect.set(f - f3, f2, f + f3, 0.0f);
        RectF rectF = this.barRect;
        rectF.top *= 1.0f;
        rectF.bottom *= 1.0f;
        // Maps value units to pixels through the value, offset and view-port matrices in that
        // order, matching the order the transformer applies them.
        transformer.valueToPixelMatrix.mapRect(rectF);
        transformer.offsetMatrix.matrix.mapRect(rectF);
        transformer.viewPortMatrix.mapRect(rectF);
    }
}
