/*
 * Builds one slice of a notification pie chart with a count, a filtered count, a localized
 * description and a color pair. One constructor makes the grouped "others" slice from given
 * totals, using the divider color. The other derives every value from a list of records, taking
 * the label and icon from the first record.
 */
package app.rule2;

import android.content.Context;

import com.mirotra.np.R;

import app.theme.ColorPair;
import androidx.core.content.ContextCompat;
import app.filter.ThemeLoader;
import app.state.AppUtils;

import java.util.List;

public final class PieChartEntry {

    public ColorPair colors;
    public int filteredCount;

    public String description;

    public int count;

    public PieChartEntry(
            Context context,
            int count, int filteredCount) {
        this.filteredCount = filteredCount;
        this.count = count;
        this.description = context.getString(R.string.pie_entry_name_others, count, filteredCount);
        this.colors = new ColorPair(ContextCompat.getColor(context, R.color.typo_divider));
    }

    /**
     * records must not be empty, since get(0) throws on an empty list. Only the first record's app
     * is used for the label and icon, so the list is expected to hold one app's records.
     */
    public PieChartEntry(
            Context context,
            List<NotificationRecord> records) {
        this.filteredCount = (int) records.stream()
                .filter(t -> t.machineLearning.filtered)
                .count();
        this.count = records.size();
        NotificationRecord sameKey = records.get(0);
        this.description = context.getString(R.string.pie_entry_name_app,
                AppUtils.getAppLabel(context, sameKey), count, filteredCount);
        this.colors = ThemeLoader.themeFromDrawable(context,
                ThemeLoader.loadAppIcon(context, sameKey.getEffectiveAppUID()).icon);
    }
}
