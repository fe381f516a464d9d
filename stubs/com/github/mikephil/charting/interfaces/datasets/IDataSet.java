/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * IDataSet is what the renderers ask of a data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public interface IDataSet {
    boolean isVisible();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getEntryIndex(Entry entry);

    Entry getEntryForXValue(float x, float y);

    Entry getEntryForXValue(float x, float y, DataSet.Rounding rounding);

    List getEntries();

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    int getColor(int index);

    int getHighlightColor();

    int getValueTextColor(int index);

    float getValueTextSize();

    ValueFormatter getValueFormatter();

    MPPointF getIconsOffset();

    Object getGradientColor();

    List getGradientColors();
}
