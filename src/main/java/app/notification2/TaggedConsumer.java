/*
 * One Consumer class carries several bodies chosen by kind, each reading target and the accepted
 * value as its own types. Kinds 2 and 3 work together: a rule gets a fresh id, and kind 3 copies
 * that id into the hide template of each of its actions before the rule is saved. Any kind outside
 * 0 to 5 runs the default body, which treats target as a RuleEditPage.
 */
package app.notification2;

import com.mirotra.base.util.ClickAction;
import com.mirotra.np.R;

import app.filter.DataMapper;

import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle.TargetConsumer;

import app.menu.ActionItem;

import app.ml.spam.ItemSelectionListener;

import app.model.webhook.RuleEditPage;

import app.notification.RuleManager;

import app.notification.history.NotificationItem;

import app.prefs.items.ClickDispatcher;

import app.recycler.ErrorLoggingConsumer;

import app.rule2.NotificationRecord;
import app.rule2.Rule;

import app.settings.BottomBarPage;
import app.settings.MuteStatusPanel;
import app.settings.SortPagerFragment;

import app.ui.binding.ActionClickListener;

import java.util.function.Consumer;

import java.util.concurrent.atomic.AtomicInteger;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.core.Observable;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

/**
 * Runs one of several consumer bodies, selected by {@link #kind}.
 */
public final class TaggedConsumer implements Consumer {
    /**
     * Selects the body in accept; andThen gives every kind the plain default composition.
     */
    public final int kind;
    public final Object target;

    public TaggedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                NotificationRecord record = (NotificationRecord) this.target;
                ItemSelectionListener listener = (ItemSelectionListener) value;
                Intrinsics.checkNotNullParameter(record, "$nh");
                listener.onItemSelected(record);
                return;
            }
            case 1: {
                Rule[] rules = (Rule[]) this.target;
                Rule.RuleAction ruleAction = (Rule.RuleAction) value;
                // Each rule is expanded through DataMapper(5), and every resulting element is
                // handed, together with ruleAction, to TargetConsumer(6).
                Arrays.stream(rules).flatMap(new DataMapper(5)).forEach(new TargetConsumer(6, ruleAction));
                return;
            }
            case 2: {
                AtomicInteger counter = (AtomicInteger) this.target;
                Rule rule = (Rule) value;
                // addAndGet returns the incremented count, so a counter at 4 gives this rule id 5
                // and the next rule 6. Ids stay distinct only while one counter is shared across
                // the calls.
                rule.id = counter.addAndGet(1);
                rule.disable = false;
                // This must follow the id assignment so that kind 3 copies the new id; the rule is
                // saved only after its templates carry it.
                Arrays.stream(rule.actions).forEach(new TaggedConsumer(3, rule));
                RuleManager.INSTANCE.saveRule(rule, true);
                return;
            }
            case 3: {
                Rule rule = (Rule) this.target;
                Rule.HideTemplate hideTemplate = ((Rule.RuleAction) value).hideTemplate;
                // Actions without a hide template are left unchanged.
                if (hideTemplate == null) {
                    return;
                }
                hideTemplate.id = rule.id;
                return;
            }
            case 4: {
                SortPagerFragment fragment = (SortPagerFragment) value;
                BottomBarPage result = (BottomBarPage) fragment.findComponent(BottomBarPage.class).get();
                CharSequence countText = fragment.host.getText(R.string.overflow_btn_sort_by_count);
                CharSequence filteredCountText = fragment.host.getText(R.string.overflow_btn_sort_by_filtered_count);
                CharSequence nameText = fragment.host.getText(R.string.overflow_btn_sort_by_name);
                // Three entries in the order name, filtered count, count. Each is marked selected
                // when sortIndex is 2, 1 or 0 respectively, so exactly one is checked for those
                // values.
                result.menuIcons = new ActionItem[]{new ActionItem(nameText, fragment.sortIndex.get() == 2, ContextCompat.getDrawable(fragment.host, R.drawable.ic_sort_by_alpha_16), new ClickDispatcher(3, fragment)), new ActionItem(filteredCountText, fragment.sortIndex.get() == 1, ContextCompat.getDrawable(fragment.host, R.drawable.ic_sort_16), new ClickAction(3, fragment)), new ActionItem(countText, fragment.sortIndex.get() == 0, ContextCompat.getDrawable(fragment.host, R.drawable.ic_equalizer_16), new ActionClickListener(2, fragment))};
                result.notifyPropertyChanged(117);
                result.setMenuOpen(true);
                return;
            }
            case 5: {
                NotificationItem item = (NotificationItem) this.target;
                ((MuteStatusPanel) value).observer.set(item.record.key);
                return;
            }
            default: {
                // The subscription lives until the page's Destroy step. Items go to
                // ConsumerDispatcher(10, page) and errors go to ErrorLoggingConsumer(19).
                ManagedComponent page = (RuleEditPage) this.target;
                ((ObservableSubscribeProxy) ((Observable) value).to(page.bindUntil(LifecycleStep.Destroy))).subscribe(new ConsumerDispatcher(10, page), new ErrorLoggingConsumer(19));
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0: {
                return Consumer.super.andThen(consumer);
            }
            case 1: {
                return Consumer.super.andThen(consumer);
            }
            case 2: {
                return Consumer.super.andThen(consumer);
            }
            case 3: {
                return Consumer.super.andThen(consumer);
            }
            case 4: {
                return Consumer.super.andThen(consumer);
            }
            case 5: {
                return Consumer.super.andThen(consumer);
            }
            default: {
                return Consumer.super.andThen(consumer);
            }
        }
    }
}
