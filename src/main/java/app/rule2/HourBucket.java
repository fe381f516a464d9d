/*
 * Summarises one hour slot for a chart: how many notification records fall in it, how many of
 * those the machine-learning step marked filtered, and a color pair. An empty slot gets zero
 * counts and the divider color. A filled slot gets colors themed from the icon of the app that has
 * the most records in the list.
 */
package app.rule2;

import android.content.Context;

import com.mirotra.np.R;

import app.theme.ColorPair;
import androidx.core.content.ContextCompat;
import app.filter.ThemeLoader;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class HourBucket {

    public long absHour2;

    public ColorPair colors;
    public int filteredCount;

    public int count;

    public long firstAbsHour2;

    public long lastAbsHour2;

    public HourBucket(
            Context context,
            long absHour2) {
        this.absHour2 = absHour2;
        this.count = 0;
        this.filteredCount = 0;
        this.colors = new ColorPair(ContextCompat.getColor(context, R.color.typo_divider));
    }

    /**
     * records must not be empty: with no groups, max yields an empty Optional and get() throws
     * NoSuchElementException. Example: 3 records from app A and 2 from app B give count 5 and
     * colors from A's icon.
     */
    public HourBucket(
            Context context,
            long absHour2,
            List<NotificationRecord> records) {
        this.absHour2 = absHour2;
        this.count = records.size();
        this.filteredCount = (int) records.stream()
                .filter(t -> t.machineLearning.filtered)
                .count();
        // Colors of the app that posted the most notifications in this hour.
        this.colors = ThemeLoader.themeFromDrawable(context,
                ThemeLoader.loadAppIcon(context, records.stream()
                        .map(NotificationRecord::getEffectiveAppUID)
                        .collect(Collectors.groupingBy(t -> t))
                        .values()
                        .stream()
                        .max(Comparator.comparing(List::size))
                        .map(t -> t.get(0))
                        .get()).icon);
    }
}
