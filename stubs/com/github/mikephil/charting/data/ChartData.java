/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * ChartData holds the data sets of one chart and their value range.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;

public class ChartData {
    public final ArrayList dataSets;
    public float yMin;
    public float yMax;
    public float xMin;
    public float xMax;

    public ChartData(IDataSet... dataSets) {
        this.dataSets = new ArrayList(Arrays.asList(dataSets));
        m();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public IDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? (IDataSet) dataSets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (Object set : dataSets) {
            count += ((IDataSet) set).getEntryCount();
        }
        return count;
    }

    /** notifyDataChanged(): works out the x and y range of the entries again. */
    public void m() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (Object set : dataSets) {
            for (Object item : ((IDataSet) set).getEntries()) {
                Entry entry = (Entry) item;
                yMin = Math.min(yMin, entry.y);
                yMax = Math.max(yMax, entry.y);
                xMin = Math.min(xMin, entry.x);
                xMax = Math.max(xMax, entry.x);
            }
        }
        if (yMin > yMax) {
            yMin = yMax = xMin = xMax = 0f;
        }
    }

    /** setValueTextColor(color) on every data set. */
    public void l(int color) {
        for (Object set : dataSets) {
            ((DataSet) set).valueTextColor = color;
        }
    }

    /** setValueFormatter(formatter) on every data set. */
    public void k(ValueFormatter formatter) {
        for (Object set : dataSets) {
            ((DataSet) set).valueFormatter = formatter;
        }
    }
}
