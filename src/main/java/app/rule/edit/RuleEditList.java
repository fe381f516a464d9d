/*
 * Drives the rule editor's recycler list. The constructor looks up the options page and an
 * optional webhook contact from the host, then builds conditional row sections.
 * createRefreshSource first emits the basic rows. It then emits either the webhook effect rows or
 * one history pager, followed by the test rows. When testing is checked and a current rule exists,
 * it ends with matching stored notifications, newest first. ItemFactory turns each emitted object
 * into a row view model. Section predicates read the options on each refresh, so the rows track
 * the current flags.
 */
package app.rule.edit;

import androidx.databinding.ObservableInt;
import androidx.transition.o;
import androidx.transition.r_2;

import app.filter.ActionTask;
import app.lifecycle.ComponentHost;
import app.model.webhook.ContactViewModel;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.SwitchIntConsumer;
import app.notification.NotificationStore2;
import app.picker.ActionConsumer2;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.recycler.SingleTypeItem;
import app.rule2.HttpRequestConfig;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.rx.RxTransformers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.mirotra.base.util.MemoizedCall0;
import com.mirotra.np.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Comparator;

/**
 * 过滤规则编辑器的列表。
 */
public final class RuleEditList extends ItemAdapter {
    public static final int ZERO;
    /**
     * Passed with 1 to SwitchIntConsumer, which wraps the history stream in createRefreshSource;
     * it starts at 0.
     */
    public final ObservableInt filterCriteria;
    /**
     * Wraps HistoryQuerySupplier and is invoked only on the startEnabled, no-webhook path of a
     * refresh.
     */
    public final MemoizedCall0 historyPager;
    public final Rule buildFilterRule;
    public final RuleOptionsPage options;
    /**
     * Captured once in the constructor. A contact added to the host later does not switch the list
     * to webhook rows.
     */
    public final boolean hasWebhook;
    public final ConditionalItemList basicSection;
    public final ConditionalItemList testSection;
    public final Function0 effectDetailSection;
    public final ObservableInt selectedItems;
    /**
     * Not assigned in this class, and the notification query runs only while it is non-null.
     */
    public Rule currentRule;

    static {
        ZERO = 0;
    }

    public RuleEditList(ComponentHost finder, Rule rule) {
        super(finder);
        this.buildFilterRule = rule;
        Object foundOptions = finder.findComponentOrNull(RuleOptionsPage.class);
        // The host must provide a RuleOptionsPage; checkNotNull throws during construction if it
        // does not.
        Intrinsics.checkNotNull(foundOptions);
        this.options = (RuleOptionsPage) foundOptions;
        this.hasWebhook = finder.findComponentOrNull(ContactViewModel.class) != null;
        // Pair order is display order: name, notification range title and detail, phone range
        // title and detail, then effect title. The two detail rows depend on endEnabled and
        // customConditions.
        this.basicSection = new ConditionalItemList(this, new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_name), NameVisibleSupplier.INSTANCE), new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_range_notification_title), RangeNotificationTitleSupplier.INSTANCE), new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_range_notification_detail), new RangeNotificationDetailSupplier()), new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_range_phone_title), RangePhoneTitleSupplier.INSTANCE), new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_range_phone_detail), new RangePhoneDetailSupplier()), new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_effect_title), EffectTitleSupplier.INSTANCE));
        this.effectDetailSection = new EffectDetailListSupplier();
        this.testSection = new ConditionalItemList(this, new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_test_title), TestTitleSupplier.INSTANCE), new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_test_detail), new TestDetailSupplier()));
        // Passing this lets the supplier read buildFilterRule when it is first invoked, not while
        // construction is still underway.
        this.historyPager = new MemoizedCall0(new HistoryQuerySupplier(finder, this));
        this.filterCriteria = new ObservableInt(0);
        this.selectedItems = new ObservableInt(0);
    }

    @Override
    public final Observable<Object> createRefreshSource() {
        Collection<Object> invoke = (Collection) this.basicSection.invoke();
        // With startEnabled off, nothing is appended here. With it on, webhook hosts get the
        // effect detail rows and others get a single pager item. For example, startEnabled on, no
        // webhook, other flags off gives: name, notification title, phone title, effect title,
        // pager, test title.
        List effectAndBasic = CollectionsKt.plus(invoke, this.options.startEnabled ? this.hasWebhook ? (List) this.effectDetailSection.invoke() : CollectionsKt.listOf(this.historyPager.invoke()) : EmptyList.INSTANCE);
        Observable itemSource = Observable.fromIterable(CollectionsKt.plus(effectAndBasic, (Iterable) this.testSection.invoke()));
        Rule rule;
        Observable query;
        // The assignment inside the condition both tests and captures currentRule, so a later
        // change to the field does not affect this query.
        if (this.options.checked && (rule = this.currentRule) != null) {
            // Loads all stored history and moves the per-record work onto the computation
            // scheduler.
            Observable history = NotificationStore2.INSTANCE.history.loadAll().flatMapObservable(new r_2(23)).observeOn(Schedulers.computation()).flatMap(new o(19)).observeOn(Schedulers.computation());
            ObservableInt filterCriteria = this.filterCriteria;
            // Keeps records that ActionTask accepts for this rule and drops duplicates by a key.
            // It sorts them newest first and collects them into one list for ActionConsumer2, then
            // emits them again one by one.
            query = history.compose(RxTransformers.wrap(new SwitchIntConsumer(filterCriteria, 1))).filter(new ActionTask(4, rule, this)).distinct(new o(24))
                    .sorted(Comparator.comparingLong(new ReversePostTimeKey())).toList().doOnSuccess(new ActionConsumer2(17, this)).flatMapObservable(new r_2(24));
        } else {
            query = Observable.empty();
        }
        // concatWith subscribes to the query only after the static rows complete, so notification
        // rows always come last.
        return itemSource.concatWith(query);
    }

    @Override
    public final ObservableTransformer createItemStream() {
        return new ItemFactory();
    }

    private final class RangeNotificationDetailSupplier extends Lambda implements Function0 {
        RangeNotificationDetailSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Read at each refresh, so toggling endEnabled shows or hides the notification range
            // detail row on the next refresh.
            return RuleEditList.this.options.endEnabled;
        }
    }

    private final class RangePhoneDetailSupplier extends Lambda implements Function0 {
        RangePhoneDetailSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Read at each refresh; customConditions controls the phone range detail row.
            return RuleEditList.this.options.customConditions;
        }
    }

    private final class TestDetailSupplier extends Lambda implements Function0 {
        TestDetailSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The same checked flag also gates the notification query in createRefreshSource, so
            // the test detail row and the result rows appear together.
            return RuleEditList.this.options.checked;
        }
    }

    // Webhook detail rows; the post body row only shows for mode 0.
    private final class EffectDetailListSupplier extends Lambda implements Function0 {
        EffectDetailListSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Looked up on every call. A missing contact, or a contact without a webhook, makes
            // the post body flag false.
            ContactViewModel contact = (ContactViewModel) RuleEditList.this.findComponentOrNull(ContactViewModel.class);
            boolean postBodyVisible = contact != null && contact.buildAction().webhook != null && contact.buildAction().webhook.method == HttpRequestConfig.METHOD_POST;
            // A new ConditionalItemList is built on each call so that the post body flag reflects
            // the contact's current method.
            return (List) new ConditionalItemList(RuleEditList.this, new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_effect_detail_webhook), WebhookDetailVisibleSupplier.INSTANCE), new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_effect_detail_webhook_post_body), new WebhookPostBodyVisibleSupplier(postBodyVisible)), new Pair(Integer.valueOf((int) R.layout.rv_edit_rule_effect_detail_webhook_debug), WebhookDebugVisibleSupplier.INSTANCE)).invoke();
        }
    }

    public final class ItemFactory extends ItemAdapter.ItemStreamFactory {
        public ItemFactory() {
            super(RuleEditList.this);
        }

        @Override 
        public final ItemViewModel createItem(Object obj) {
            ItemViewModel simpleItemViewModel;
            if (obj instanceof ItemViewModel) {
                simpleItemViewModel = (ItemViewModel) obj;
            } else if (obj instanceof Integer) {
                simpleItemViewModel = new SingleTypeItem(RuleEditList.this, ((Number) obj).intValue());
            } else if (obj instanceof NotificationRecord) {
                simpleItemViewModel = new NotificationItem(RuleEditList.this, (NotificationRecord) obj);
            } else {
                throw new IllegalStateException();
            }
            return simpleItemViewModel;
        }
    }
}
