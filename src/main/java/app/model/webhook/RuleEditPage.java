/*
 * Top-level editing page for one rule. It rebuilds a Rule from its sibling pages and compares it
 * with the stored rule to track unsaved changes. buildRule pulls the description, the actions and
 * every condition from the other components. updateDirtyState encodes both rules and, when the
 * result differs from the last known state, emits it on changeSubject and adds itself to, or
 * removes itself from, the host's active items. isActive uses that flag to offer a save dialog,
 * and onOptionChanged records the chosen option and enables one side of the options page.
 */
package app.model.webhook;

import android.text.TextUtils;

import androidx.appcompat.widget.g1_2;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.MappingFunction;
import com.mirotra.base.util.SwitchPredicate;
import com.mirotra.np.R;

import animation2.Animation;
import animation2.AnimationCache;
import app.lifecycle2.LifecycleCallbacks;
import app.convert.StringObservable;
import app.filter.FilterPredicate;
import app.holder.BaseActivity;
import app.lifecycle.ArrayFactory;
import app.lifecycle.ManagedComponent;
import app.ml.spam.DialogClickListener;
import app.notification.IdExtractor;
import app.notification.RuleManager;
import app.notification2.TaggedConsumer;
import app.rule2.Rule;
import app.rules.ui.ActionClickListener;
import app.rules.ui.ClickHandler;
import app.notification.actions.ConflictRules;
import app.ui.Dispatcher;
import app.widget.BlurAlertDialogBuilder;
import java.util.stream.Stream;

import java.util.List;
import io.reactivex.rxjava3.core.Observable;
import androidx.appcompat.app.AlertDialog;
import java.util.Comparator; import io.reactivex.rxjava3.subjects.PublishSubject;

public final class RuleEditPage extends ManagedComponent implements LifecycleCallbacks
{
    @Override
    public final int layoutId()
    {
        return 311;
    }

    /**
     * Emits the new value each time the modified flag flips; RuleActionsPage subscribes to it.
     */
    public final PublishSubject<Boolean> changeSubject = PublishSubject.create();
    /**
     * Holds the first conflict message for the built actions, or null when there is none;
     * buildRule refreshes it on every call.
     */
    public final StringObservable actionSummary = new StringObservable();
    public final StringObservable descriptionHolder;
    public final Rule rule;
    public boolean isNewRule;

    public RuleEditPage(final BaseActivity baseActivity, final Rule rule)
    {
        super(baseActivity);
        this.rule = rule;
        // A rule counts as new when the rule manager has no rule with this id yet.
        this.isNewRule = !RuleManager.INSTANCE.findRule(rule.id).isPresent();
        this.descriptionHolder = new StringObservable();

    }

    /**
     * Last computed dirty state; updateDirtyState changes it only when the new state differs.
     */
    public boolean modified = false;

    public final void updateDirtyState()
    {
        // Two rules count as equal exactly when their ComponentFinder encodings match.
        // buildRule(true) copies the stored disable flag, so the disable value never makes the two
        // differ.
        final boolean first = !TextUtils.equals(ComponentFinder.encode(this.rule), ComponentFinder.encode(buildRule(true)));
        // An unchanged state emits and notifies nothing, so repeated calls without an edit cost
        // one encode pair and no events.
        if (!(this.modified == first))
        {
            this.changeSubject.onNext(first);
            this.modified = first;
            this.q0(152);
            if (this.modified)
            {
                // Adding while modified and removing when clean keeps the host's active-item
                // membership matching the flag.
                host.addActiveItem(this);
            }
            else
            {
                host.removeActiveItem(this);
            }
        }
    }

    /**
     * 有未保存的修改时弹出保存确认对话框，并返回 true
     */
    @Override
    public final boolean isActive()
    {
        // Save is handled by DialogClickListener kind 1 and Dismiss by FinishOnClickListener.
        // show() returns at once, so the return value is the state at call time, not the user's
        // choice.
        if (modified)
        {
            final AlertDialog.Builder dialogBuilder = new BlurAlertDialogBuilder(host);
            dialogBuilder.setTitle(R.string.dialog_message_save_rule_change);
            dialogBuilder.setPositiveButton(R.string.btn_save, new DialogClickListener(this, 1));
            dialogBuilder.setNegativeButton(R.string.btn_dismiss, new FinishOnClickListener(this));
            dialogBuilder.show();
        }

        return modified;
    }

    @Override
    public final void onCreateScope()
    {
        super.onCreateScope();

        // Seeding from the stored rule makes the first built rule match it in description.
        descriptionHolder.set(rule.description);

        getBinding().e.post(new g1_2(4, new androidx.biometric.l_2(16, this)));
        p0();

    }

    @Override
    public final void onDestroy2()
    {
        androidx.activity.b_2.a(this);
    }

    public final void addRules(final List<Observable<?>> rules)
    {
        addNonNullRules((Observable[]) rules.stream().toArray(new app.picker.ArrayFactory(6)));
    }

    public final void addNonNullRules(final Observable<?>... rules)
    {
        Stream.of(rules)
                .filter(new SwitchPredicate(11))
                .forEach(new TaggedConsumer(6, this));
    }

    /**
     * Assembles a fresh Rule from the current state of every sibling page and changes nothing on
     * this page except actionSummary. useRuleDisable true copies the stored disable flag; false
     * always yields an enabled rule. versionCode is fixed at 1.
     */
    public final Rule buildRule(final boolean useRuleDisable)
    {
        final Rule rule = new Rule();
        // The id is copied from the stored rule, so the rebuilt rule has the same id as the one it
        // is compared against.
        rule.id = this.rule.id;
        rule.versionCode = 1;
        rule.description = this.descriptionHolder.get();
        rule.disable = this.rule.disable && useRuleDisable;

        // 从正确的来源获取 action
        if (this.findComponent(ContactViewModel.class).isPresent())
        {
            // When a contact page is present, it alone supplies the action as a one-element array,
            // and the actions list page is not consulted.
            rule.actions = new Rule.RuleAction[] { this.findComponent(ContactViewModel.class).get().buildAction() };
        }
        else
        {
            // Otherwise the actions page must exist. Its items are mapped and filtered, then
            // sorted by the int that IdExtractor reads; the sort is stable, so items with equal
            // ids keep their list order.
            final RuleActionsPage ruleActionsPageComponent = this.findComponent(RuleActionsPage.class).get();
            rule.actions = (Rule.RuleAction[]) ruleActionsPageComponent.getActions().stream()
                    .map(new MappingFunction(19))
                    .filter(new FilterPredicate(18))
                    .sorted(Comparator.comparingInt(new IdExtractor(3)))
                    .toArray(new ArrayFactory(9));
        }
        final List summaryList = ConflictRules.rules;
        // Only the first conflict message is kept; with no conflicts, orElse gives null.
        actionSummary.set((String) ConflictRules.collectMessages(rule.actions).stream().findFirst().orElse(null));
        // 从正确的来源获取 condition
        rule.textCondition = this.findComponent(TextConditionPage.class).get().buildCondition();
        rule.appCondition = this.findComponent(AppPickerViewModel.class).get().buildAppCondition();
        rule.timeCondition = this.findComponent(TimeRangePage.class).get().buildCondition();
        rule.weekCondition = this.findComponent(DayViewModel.class).get().buildCondition();
        // The screen and charge conditions both come from the same ChargeScreenViewModel.
        rule.screenCondition = this.findComponent(ChargeScreenViewModel.class).get().createScreenCondition();
        rule.chargeCondition = this.findComponent(ChargeScreenViewModel.class).get().createChargeCondition();

        return rule;
    }

    @Override
    public final void onPause2()
    {
        androidx.activity.b_2.d(this);
    }

    @Override
    public final void setVolume(float f)
    {
        androidx.activity.b_2.c(this, f);
    }

    @Override
    public final void onResume2()
    {
        androidx.activity.b_2.b(this);
    }

    @Override
    public final Animation[] getChildren()
    {
        // A single animation running from 0 to 1 over 320 ms, built from the child registered
        // under a_predicate_back.
        return new Animation[] {
                AnimationCache.getOrCreate(0.0f, 1.0f, 320L, (Animation) androidx.activity.result.d_2.b(this).childSource.get(R.id.a_predicate_back), Float.valueOf(0.0f), Float.valueOf(0.0f))
        };
    }

    /**
     * Last non-zero option passed to onOptionChanged; 0 is never stored.
     */
    public int lastOption = 0;

    /**
     * Option 0 returns true and changes nothing. Any other option is recorded, enables one side of
     * the options page, schedules a Dispatcher 300 ms later, and returns false.
     */
    public final boolean onOptionChanged(int option)
    {
        if (option == 0)
        {
            return true;
        }

        lastOption = option;
        q0(108);

        final RuleOptionsPage optionsComp = findComponent(RuleOptionsPage.class).get();
        // The five listed ids enable the start side and every other option enables the end side;
        // for example R.id.edit_webhook leads to setStartEnabled(true).
        if (com.google.common.collect.ImmutableList.of(
                R.id.set_change_sound,
                R.id.later_time_container,
                R.id.con_notify_popup_permission,
                R.id.con_check_extra,
                R.id.edit_webhook).stream()
                .anyMatch(new IdMatchPredicate(option)))
            optionsComp.setStartEnabled(true);
        else
            optionsComp.setEndEnabled(true);

        postDelayedAction(new Dispatcher(21, this), 300L);

        return false;
    }

    public ActionClickListener actionClickListener = new ActionClickListener(5, this);
    public ClickHandler clickHandler = new ClickHandler(7, this);
    public app.prefs.items.ClickHandler descriptionClickHandler = new app.prefs.items.ClickHandler(12, this);

    @Override
    public final int getItemCount(int viewType) {
        // Returns the view type offset by 100; for example, 2 gives 102.
        return viewType + 100;
    }
}
