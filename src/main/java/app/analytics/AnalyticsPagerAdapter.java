/*
 * Supplies a pager with two pages, an overview header and a daily header, by mapping each position
 * to a layout for the binding base to inflate.
 */
package app.analytics;

import androidx.appcompat.widget.t_2;

import com.mirotra.np.R;

import app.settings.SortPagerFragment;
import ui.binding.BindingPagerAdapter;

public final class AnalyticsPagerAdapter extends BindingPagerAdapter {
    public AnalyticsPagerAdapter(SortPagerFragment host) {
        super(host);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getLayoutRes(int position) {
        // Positions other than 0 and 1 throw, so getCount must stay in step with these cases.
        switch (position) {
            case 0:
                return R.layout.vp_analytics_header_overview;
            case 1:
                return R.layout.vp_analytics_header_daily;
            default:
                throw new IllegalStateException(t_2.j("Unknown layout position: ", position));
        }
    }
}
