package app.picker;

import com.github.mikephil.charting.data.PieEntry;

import java.util.function.Function;

/**
 * Kind 15 takes the object a pie slice carries (its PieChartEntry), so the slice colours can be
 * read from it (OverviewFragment).
 */
public final class DataMapper implements Function {
    public final int kind;

    public DataMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                return ((PieEntry) obj).c();
        }
    }
}
