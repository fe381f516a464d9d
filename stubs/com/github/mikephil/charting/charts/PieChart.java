/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * PieChart draws its one data set as slices of a ring round a hole, each slice sized by its value,
 * with its label and value, and pulls the selected slice out.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart {
    public float holeRadiusPercent = 50f;
    public float transparentCircleRadiusPercent = 55f;
    public boolean rotationEnabled = true;
    public int entryLabelColor = Color.WHITE;
    public int holeColor = Color.WHITE;
    public int centerTextColor = Color.BLACK;
    public float centerTextSize = Utils.convertDpToPixel(12f);
    public String centerText = "";
    public final RectF circleBox = new RectF();
    public final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text.toString();
        invalidate();
    }

    public void setCenterTextSizePixels(float size) {
        centerTextSize = size;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    private PieDataSet dataSet() {
        return data == null ? null : (PieDataSet) data.getDataSetByIndex(0);
    }

    private float total() {
        float total = 0f;
        for (Object entry : dataSet().entries) {
            total += Math.abs(((Entry) entry).y);
        }
        return total;
    }

    /** The pie is the largest circle the content area holds, with room to pull a slice out. */
    @Override
    public void calculateOffsets() {
        float margin = Utils.convertDpToPixel(12f);
        viewPortHandler.restrainViewPort(margin, margin, margin, margin + extraBottomOffset);
        RectF content = viewPortHandler.contentRect;
        float radius = Math.max(0f, Math.min(content.width(), content.height()) / 2f);
        circleBox.set(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = dataSet();
        float total = total();
        if (set == null || total <= 0f) {
            return;
        }
        float radius = circleBox.width() / 2f;
        float shift = Utils.convertDpToPixel(6f);
        float angle = 270f;
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(Utils.convertDpToPixel(11f));
        for (int i = 0; i < set.entries.size(); i++) {
            Entry entry = set.entries.get(i);
            float sweep = Math.abs(entry.y) / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float dx = 0f;
            float dy = 0f;
            if (highlighted != null && entryFor(highlighted[0]) == entry) {
                dx = (float) Math.cos(middle) * shift;
                dy = (float) Math.sin(middle) * shift;
            }
            slicePaint.setColor(set.getColor(i));
            RectF box = new RectF(circleBox);
            box.offset(dx, dy);
            // A slice is the part of the ring between the hole and the rim: the hole stays empty, so a hole drawn in
            // a transparent colour shows what lies behind the chart.
            float ring = radius * (1f - holeRadiusPercent / 100f);
            box.inset(ring / 2f, ring / 2f);
            slicePaint.setStyle(Paint.Style.STROKE);
            slicePaint.setStrokeWidth(ring);
            canvas.drawArc(box, angle, sweep, false, slicePaint);
            float labelRadius = radius * (1f + holeRadiusPercent / 100f) / 2f;
            float lx = circleBox.centerX() + dx + (float) Math.cos(middle) * labelRadius;
            float ly = circleBox.centerY() + dy + (float) Math.sin(middle) * labelRadius;
            if (entry instanceof PieEntry && ((PieEntry) entry).label != null) {
                labelPaint.setColor(entryLabelColor);
                canvas.drawText(((PieEntry) entry).label, lx, ly, labelPaint);
                ly += labelPaint.getTextSize();
            }
            if (set.isDrawValuesEnabled()) {
                labelPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(set.getValueFormatter().getFormattedValue(entry.y), lx, ly, labelPaint);
            }
            angle += sweep;
        }
        slicePaint.setStyle(Paint.Style.FILL);
        if (transparentCircleRadiusPercent > holeRadiusPercent) {
            slicePaint.setColor(holeColor);
            slicePaint.setAlpha(100);
            canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), radius * transparentCircleRadiusPercent / 100f, slicePaint);
            slicePaint.setAlpha(255);
        }
        if (holeRadiusPercent > 0f) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), radius * holeRadiusPercent / 100f, slicePaint);
        }
        if (centerText != null && !centerText.isEmpty()) {
            labelPaint.setColor(centerTextColor);
            labelPaint.setTextSize(centerTextSize);
            canvas.drawText(centerText, circleBox.centerX(), circleBox.centerY(), labelPaint);
        }
    }

    /** The slice under the tap, if the tap lies on the ring between the hole and the rim. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = dataSet();
        float total = total();
        if (set == null || total <= 0f) {
            return null;
        }
        float radius = circleBox.width() / 2f;
        double distance = Math.hypot(x - circleBox.centerX(), y - circleBox.centerY());
        if (distance > radius || distance < radius * holeRadiusPercent / 100f) {
            return null;
        }
        double tapAngle = Math.toDegrees(Math.atan2(y - circleBox.centerY(), x - circleBox.centerX()));
        double fromStart = ((tapAngle - 270.0) % 360.0 + 360.0) % 360.0;
        float angle = 0f;
        for (int i = 0; i < set.entries.size(); i++) {
            Entry entry = set.entries.get(i);
            angle += Math.abs(entry.y) / total * 360f;
            if (fromStart <= angle) {
                return new Highlight(i, entry.y, 0);
            }
        }
        return null;
    }

    /** A pie highlight's x is the slice's index. */
    @Override
    protected Entry entryFor(Highlight highlight) {
        IDataSet set = dataSet();
        int index = (int) highlight.x;
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
