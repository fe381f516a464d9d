package app.rule.effect;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;

import app.lifecycle.ComponentHost;
import app.rule2.Rule;
import app.settings.ActionClickListener2;
import app.settings.ClickHandler;
import app.settings.MenuClickHandler;

import com.mirotra.base.util.ClickAction;
import com.mirotra.np.R;

import java.util.Arrays;
import java.util.List;

/**
 * 清除通知: dismisses the notification, after delayState milliseconds when that is above 0.
 * dismissedNotifyState keeps a record of the dismissed notification; includeOngoingState lets the
 * rule dismiss ongoing notifications too.
 */
public final class DismissEffect extends RuleEffectItem {
    public final ObservableBoolean dismissedNotifyState = new ObservableBoolean();
    public final ObservableBoolean includeOngoingState = new ObservableBoolean();
    public final ObservableLong delayState = new ObservableLong();

    /** Switches the delay on (4 seconds) and off. */
    public final ClickAction delayToggle = new ClickAction(8, this);
    /** Explains the dismissed-notification record. */
    public final ClickHandler repeatChooser = new ClickHandler(2);
    /** Explains the delay before dismissing. */
    public final MenuClickHandler ringtoneChooser = new MenuClickHandler(3);
    /** Explains the ongoing-notification option. */
    public final ActionClickListener2 delayChooser = new ActionClickListener2(3);
    /** Explains dismissing ongoing notifications (the tooltip line under the ongoing switch). */
    public final ActionClickListener2 ongoingToggle = new ActionClickListener2(4);

    /** The delays the delay menu offers, in milliseconds; a menu entry's id is its index here. */
    public static final long[] DELAY_CHOICES = {5000L, 10000L, 30000L, 60000L, 300000L};
    /** The entries of the delay menu (built on first bind, as they need the activity). */
    public java.util.ArrayList<app.binding.list.PopupMenuHelper.MenuItem2> delayChoices;
    /** Sets the delay chosen in the delay menu. */
    public final androidx.biometric.l_2 choiceHandler = new androidx.biometric.l_2(30, this);

    public DismissEffect(ComponentHost finder, Rule rule) {
        super(finder, rule);
        delayChoices = new java.util.ArrayList<>();
        for (int i = 0; i < DELAY_CHOICES.length; i++) {
            delayChoices.add(new app.binding.list.PopupMenuHelper.MenuItem2(i,
                    storage.DurationFormatter.format(androidx.activity.result.d_2.a(finder), DELAY_CHOICES[i])));
        }
    }

    /** Takes the delay of the delay menu's entry at index. */
    public final void chooseDelay(int index) {
        delayState.set(DELAY_CHOICES[index]);
    }

    /** With no dismiss action the new action's defaults are shown. */
    @Override
    public final void readFromRule(Rule.RuleAction action) {
        final Rule.RuleAction source = action != null ? action : new Rule.RuleAction();
        dismissedNotifyState.set(source.dismissedNotify);
        includeOngoingState.set(source.includeOngoing);
        delayState.set(source.actionDelayTime);
    }

    @Override
    public final void writeToRule(Rule.RuleAction action) {
        action.dismissedNotify = dismissedNotifyState.get();
        action.includeOngoing = includeOngoingState.get();
        action.actionDelayTime = delayState.get();
    }

    @Override
    public final int getActionType() {
        return Rule.RuleAction.ACTION_CODE_DISMISS;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.rv_edit_rule_effect_detail_dismiss;
    }

    @Override
    public final List<BaseObservable> getObservables() {
        return Arrays.asList(dismissedNotifyState, includeOngoingState, delayState);
    }
}
