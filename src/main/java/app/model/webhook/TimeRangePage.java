/*
 * Page component for a rule's daily time window, with the start and end kept as ints copied from
 * the rule's time condition. Listeners such as TimeSetListener write new values and call
 * refreshLabels, which formats both times and chooses an extra label. buildCondition hands the
 * pair back to RuleEditPage.buildRule.
 */
package app.model.webhook;

import com.mirotra.np.R;

import com.mirotra.base.util.TimeFormatUtil;
import app.rule2.Rule;
import app.rules.ui.ActionClickListener;
import app.lifecycle.ManagedComponent;
import app.lifecycle.ActionConsumer;
import app.holder.BaseActivity;

public final class TimeRangePage extends ManagedComponent
{
    @Override
    public final int layoutId()
    {
        return 377;
    }

    public String startText;

    public TimeRangePage(final BaseActivity baseActivity, final Rule rule)
    {
        super(baseActivity);
        this.rangeStart = rule.timeCondition.rangeStart;
        this.rangeEnd = rule.timeCondition.rangeEnd;
    }

    public final Rule.TimeCondition buildCondition() {
        final Rule.TimeCondition timeCondition = new Rule.TimeCondition();
        timeCondition.rangeStart = rangeStart;
        timeCondition.rangeEnd = rangeEnd;
        return timeCondition;
    }

    public final void refreshLabels()
    {
        startText = TimeFormatUtil.formatTimeWithSuffix(this.host, this.rangeStart);
        endText = TimeFormatUtil.formatTimeWithSuffix(host, this.rangeEnd);

        // An equal start and end mean all day. A start after the end means the window crosses
        // midnight; for example, 22:00 to 06:00 compares 79,200,000 > 21,600,000. Otherwise there
        // is no extra label.
        this.crossDayLabel = this.rangeStart == this.rangeEnd
                ? this.host.getText(R.string.label_filter_rule_extra_all_day)
                : this.rangeStart > this.rangeEnd
                ? this.host.getText(R.string.label_filter_rule_extra_cross_day)
                : null;

        this.q0(380);
        this.q0(379);
        this.q0(114);
    }

    public int rangeEnd;
    public String endText;
    public CharSequence crossDayLabel;
    public int rangeStart;
    public ActionClickListener startTimeSource = new ActionClickListener(7, this);

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        // Labels are computed once when the scope is created, so the view has text before any
        // edit.
        refreshLabels();
        findComponent(RuleEditPage.class).ifPresent(new ActionConsumer(11, this));
    }
}
