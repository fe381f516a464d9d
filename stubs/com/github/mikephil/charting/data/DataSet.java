/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * DataSet holds a labelled list of entries, sorted by x, with the colours and flags the renderers
 * read.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet implements IDataSet {

    /** Which entry getEntryForXValue picks when no entry sits exactly at the x asked for. */
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST
    }

    public final String label;
    public final List<Entry> entries;
    public List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    public int highlightColor = Color.rgb(255, 187, 115);
    public int valueTextColor = Color.BLACK;
    public float valueTextSize = 17f;
    public ValueFormatter valueFormatter;
    public boolean visible = true;
    public boolean drawValues = true;
    public boolean drawIcons = true;
    public boolean highlightEnabled = true;
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    public final MPPointF iconsOffset = new MPPointF(0f, 0f);

    public DataSet(List entries, String label) {
        this.label = label;
        this.entries = entries != null ? new ArrayList<>(entries) : new ArrayList<>();
        this.entries.sort((a, b) -> Float.compare(a.x, b.x));
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getEntryIndex(Entry entry) {
        return entries.indexOf(entry);
    }

    @Override
    public Entry getEntryForXValue(float x, float y) {
        return getEntryForXValue(x, y, Rounding.CLOSEST);
    }

    /** The entry at x, or the nearest one below (DOWN), above (UP) or either side (CLOSEST). */
    @Override
    public Entry getEntryForXValue(float x, float y, Rounding rounding) {
        Entry below = null;
        Entry above = null;
        for (Entry entry : entries) {
            if (entry.x <= x) {
                below = entry;
            }
            if (entry.x >= x) {
                above = entry;
                break;
            }
        }
        if (below != null && below.x == x) {
            return below;
        }
        switch (rounding) {
            case DOWN:
                return below != null ? below : above;
            case UP:
                return above != null ? above : below;
            default:
                if (below == null) {
                    return above;
                }
                if (above == null) {
                    return below;
                }
                return x - below.x <= above.x - x ? below : above;
        }
    }

    @Override
    public List getEntries() {
        return entries;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public int getHighlightColor() {
        return highlightColor;
    }

    @Override
    public int getValueTextColor(int index) {
        return valueTextColor;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : new ValueFormatter();
    }

    @Override
    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    @Override
    public Object getGradientColor() {
        return null;
    }

    @Override
    public List getGradientColors() {
        return null;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry entry : entries) {
            min = Math.min(min, entry.y);
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            max = Math.max(max, entry.y);
        }
        return max;
    }
}
