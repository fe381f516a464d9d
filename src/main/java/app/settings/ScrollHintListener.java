/*
 * Moves the spring target of the filter-rules scroll-down view in response to scroll events.
 * Direction 8193 drives it to 0, while direction 8194 and position state 4097 drive it to 1. Every
 * other code leaves it alone.
 */
package app.settings;

import app.model.indicator.SpringTarget;
import app.ui.list.ScrollStateTracker;
import com.mirotra.np.R;

public final class ScrollHintListener extends ScrollStateTracker {

    public final RuleFilterFragment fragment;

    @Override
    public final void onScrollDirectionChanged(int direction) {
        switch (direction) {
            case 8193: {
                RuleFilterFragment fragment = this.fragment;
                fragment.getClass();
                ((SpringTarget) androidx.activity.result.d_2.b(fragment).childSource.get(R.id.a_filter_rules_rv_scroll_down)).setPosition(0.0f);
                break;
            }
            case 8194: {
                RuleFilterFragment fragment = this.fragment;
                fragment.getClass();
                ((SpringTarget) androidx.activity.result.d_2.b(fragment).childSource.get(R.id.a_filter_rules_rv_scroll_down)).setPosition(1.0f);
                break;
            }
        }
    }

    @Override
    public final void onScrollPositionChanged(int state) {
        // Only state 4097 is acted on, and it sets the same position as direction 8194.
        if (state == 4097) {
            RuleFilterFragment fragment = this.fragment;
            fragment.getClass();
            ((SpringTarget) androidx.activity.result.d_2.b(fragment).childSource.get(R.id.a_filter_rules_rv_scroll_down)).setPosition(1.0f);
        }
    }

    public ScrollHintListener(RuleFilterFragment fragment) {
        this.fragment = fragment;
    }
}
