/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * Chart is the view every chart is: it holds its data, sizes its view port, draws the data (or a
 * no-data text), and turns a tap into a selected entry for its listener.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends ViewGroup {
    public ChartData data;
    public final Description description = new Description();
    public final Legend legend = new Legend();
    public String noDataText = "No chart data available.";
    public OnChartValueSelectedListener selectionListener;
    public boolean touchEnabled = true;
    public float extraBottomOffset;
    public final ViewPortHandler viewPortHandler = new ViewPortHandler();
    public final ChartAnimator animator = new ChartAnimator();
    /** The selected entries, or null when none is. */
    public Highlight[] highlighted;
    public final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint descriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
        descriptionPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public ChartData getData() {
        return data;
    }

    public void setData(ChartData data) {
        this.data = data;
        this.highlighted = null;
        if (data != null) {
            data.m();
        }
        calculateOffsets();
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setExtraBottomOffset(float offsetDp) {
        this.extraBottomOffset = Utils.convertDpToPixel(offsetDp);
    }

    /** Selects the entry the highlight names, or clears the selection for null; no callback. */
    public void highlightValue(Highlight highlight) {
        highlighted = highlight == null || entryFor(highlight) == null ? null : new Highlight[]{highlight};
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() <= 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        drawChart(canvas);
        if (description.enabled && description.text != null) {
            descriptionPaint.setColor(description.textColor);
            descriptionPaint.setTextSize(description.textSize);
            canvas.drawText(description.text, getWidth() - Utils.convertDpToPixel(8f),
                    getHeight() - Utils.convertDpToPixel(8f), descriptionPaint);
        }
    }

    /** A tap selects the entry under it (or clears the selection) and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || isEmpty()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight highlight = getHighlightByTouchPoint(event.getX(), event.getY());
            Entry entry = highlight == null ? null : entryFor(highlight);
            boolean same = entry != null && highlighted != null && entryFor(highlighted[0]) == entry;
            if (entry == null || same) {
                highlighted = null;
                if (selectionListener != null) {
                    selectionListener.b();
                }
            } else {
                highlighted = new Highlight[]{highlight};
                if (selectionListener != null) {
                    selectionListener.a(entry);
                }
            }
            invalidate();
        }
        return true;
    }

    /** Lays the content area out inside the chart and maps the data onto it. */
    public abstract void calculateOffsets();

    protected abstract void drawChart(Canvas canvas);

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight points at, or null. */
    protected abstract Entry entryFor(Highlight highlight);
}
