/*
 * Holds the filter state for a notification history list and decides, through matchesFilter,
 * whether a history item passes it. The state has five parts: chosen app users, chosen rules, and
 * three single-choice groups (dismiss reason, notification type, AI type) whose selection 0 means
 * no filter. The constructor passes one shared ObservableBoolean, later exposed as canReset, with
 * a watcher on each part that returns isDefault. onCreate fills the three groups' items and wires
 * the sort, app and rule header items. It needs ScrollBarFragment and NavigationScreen components
 * to exist, and it subscribes to ReloadEvents that reset or change filters through resetFilters,
 * addSelectedUid and addSelectedRule.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import app.binding.ActionItem;
import app.binding.ItemListViewModel;
import app.binding.ItemState;
import app.convert.RxBindingSource;
import app.convert.StringObservable;
import app.holder.BaseActivity;
import app.lifecycle.ConditionPredicate;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.model.PackageUser;
import app.notification.NotifySettings;
import app.notification.history.NotificationItem;
import app.notification.keys.KeySet;
import app.notification.ml.NotificationTextUtil;
import app.notification.ml.ScoreStore;
import app.notify.IntEqualsPredicate;
import app.rule2.ExcludeRule;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.rules.ui.SwitchClickListener;
import app.rules.ui.SwitchPredicate;
import app.state.AppUtils;
import app.state.ChannelUtils;
import app.task.AnalyticsTracker;
import app.task.EventBinder;
import app.ui.binding.ActionClickListener;
import app.ui.settings.ElroTroFragment;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import com.mirotra.base.util.PackageUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.ValueHolder;
import com.mirotra.base.util.MappingFunction;
import com.mirotra.np.R;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import autodispose2.ObservableSubscribeProxy;
import androidx.core.content.ContextCompat;
import storage.DurationFormatter;

import java.util.stream.IntStream;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NotificationFilterViewModel extends ManagedComponent {
    /**
     * Apps chosen as filters; empty means every app passes the first matchesFilter stage.
     */
    public final ObservableArrayList<PackageUser> selectedUids;
    /**
     * Rules chosen as filters; empty means no rule filter, and an ALL_RULES entry switches
     * matchesFilter to a check for any filter rule id at all.
     */
    public final ObservableArrayList<RuleItem> selectedRules;

    /**
     * Header items whose titles, subtitles and click listeners are all set in onCreate rather than
     * here.
     */
    public final ItemState sortItem;
    public final ItemState appSearchItem;
    public final ItemState filterItem;

    /**
     * Single-choice groups whose items are built in onCreate; matchesFilter reads selection.b as
     * the chosen item id, and 0 is the id of each group's clear item, meaning no filter.
     */
    public final ItemListViewModel dismissReasonGroup;
    public final ItemListViewModel typeGroup;
    public final ItemListViewModel aiTypeGroup;
    /**
     * In this class both are touched only by onCreate's navigation watcher, with Boolean.FALSE.
     */
    public final ObservableBoolean menuVisible;
    public final ObservableBoolean menuActive;
    public final ObservableBoolean canReset;
    /**
     * Handed to z_2.G in onCreate, together with each group's selection and a
     * NotificationCardContentBinding.
     */
    public final StringObservable reloadTrigger;

    public NotificationFilterViewModel(BaseActivity baseActivity) {
        super(baseActivity);
        this.selectedUids = new ObservableArrayList<>();
        this.selectedRules = new ObservableArrayList<>();
        this.sortItem = new ItemState();
        this.appSearchItem = new ItemState();
        this.filterItem = new ItemState();
        this.dismissReasonGroup = new ItemListViewModel(0, null, 3);
        this.typeGroup = new ItemListViewModel(0, null, 3);
        this.aiTypeGroup = new ItemListViewModel(0, null, 3);
        this.menuVisible = new ObservableBoolean();
        this.menuActive = new ObservableBoolean();
        this.reloadTrigger = new StringObservable();
        // Shared by all five watchers below. Each watcher ignores its argument apart from the cast
        // and returns isDefault for the whole view model, so a change to any one part is judged
        // against every part.
        ObservableBoolean defaultState = new ObservableBoolean();
        final class UidsChanged extends Lambda implements Function1 {
            UidsChanged() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(NotificationFilterViewModel.isDefault(NotificationFilterViewModel.this));
            }
        }
        androidx.activity.z_2.C(defaultState, this.selectedUids, new UidsChanged());
        final class RulesChanged extends Lambda implements Function1 {
            RulesChanged() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(NotificationFilterViewModel.isDefault(NotificationFilterViewModel.this));
            }
        }
        androidx.activity.z_2.C(defaultState, this.selectedRules, new RulesChanged());
        final class DismissReasonChanged extends Lambda implements Function1 {
            DismissReasonChanged() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ((Number) obj).intValue();
                return Boolean.valueOf(NotificationFilterViewModel.isDefault(NotificationFilterViewModel.this));
            }
        }
        androidx.activity.z_2.F(this.dismissReasonGroup.selection, defaultState, new DismissReasonChanged());
        final class TypeChanged extends Lambda implements Function1 {
            TypeChanged() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ((Number) obj).intValue();
                return Boolean.valueOf(NotificationFilterViewModel.isDefault(NotificationFilterViewModel.this));
            }
        }
        androidx.activity.z_2.F(this.typeGroup.selection, defaultState, new TypeChanged());
        final class AiTypeChanged extends Lambda implements Function1 {
            AiTypeChanged() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ((Number) obj).intValue();
                return Boolean.valueOf(NotificationFilterViewModel.isDefault(NotificationFilterViewModel.this));
            }
        }
        androidx.activity.z_2.F(this.aiTypeGroup.selection, defaultState, new AiTypeChanged());
        this.canReset = defaultState;
    }

    @Override
    public final int layoutId() {
        // The same value 321 keys the stream that onCreate subscribes to through
        // AnalyticsTracker.observe for ReloadEvents.
        return 321;
    }

    /**
     * True only when no app or rule is chosen and all three groups read 0, the clear item's id.
     * Example: one chosen app with everything else cleared gives false.
     */
    public static final boolean isDefault(NotificationFilterViewModel viewModel) {
        return viewModel.selectedUids.isEmpty() && viewModel.selectedRules.isEmpty() && viewModel.dismissReasonGroup.selection.b == 0 && viewModel.typeGroup.selection.b == 0 && viewModel.aiTypeGroup.selection.b == 0;
    }

    @Override
    public final void onCreate() {
        // Subscriptions made with this step last until Destroy, while the navigation and reload
        // subscriptions at the end stop at DestroyView.
        LifecycleStep lifecycleStep = LifecycleStep.Destroy;
        Object scrollBarComponent = findComponentOrNull(ScrollBarFragment.class);
        // Throws when no ScrollBarFragment is found, so onCreate depends on it;
        // IgnoredAppsFragment, SearchFilterPage and ElroTroFragment are each optional and skipped
        // when absent.
        Intrinsics.checkNotNull(scrollBarComponent);
        final ScrollBarFragment scrollBarFragment = (ScrollBarFragment) scrollBarComponent;
        final ItemState itemState = this.sortItem;
        itemState.enabled.s0(false);
        itemState.title.s0(this.host.getString(R.string.label_sort_by_short));
        itemState.checked.s0(true);
        // The sort subtitle comes from the scroll bar mode: true picks the post-time label and
        // false the dismiss-time label. The item's click listener is the scroll bar's
        // refreshHandler.
        ObservableBoolean scrollBarMode = scrollBarFragment.visible;
        Intrinsics.checkNotNullExpressionValue(scrollBarMode, "scrollBarVM.isScrollBarMode");
        final class SortSubtitle extends Lambda implements Function1 {
            SortSubtitle() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                return NotificationFilterViewModel.this.host.getString(((Boolean) obj).booleanValue() ? R.string.label_sort_by_post_short : R.string.label_sort_by_dismiss_short);
            }
        }
        androidx.activity.z_2.D(scrollBarMode, itemState.subtitle, new SortSubtitle());
        itemState.clickListener.s0(scrollBarFragment.refreshHandler);
        final ItemState itemState2 = this.appSearchItem;
        itemState2.title.s0(this.host.getString(R.string.label_search_apps));
        itemState2.clickListener.s0(new ActionClickListener(6, this));
        IgnoredAppsFragment ignoredAppsFragment = (IgnoredAppsFragment) findComponentOrNull(IgnoredAppsFragment.class);
        if (ignoredAppsFragment != null) {
            ObservableInt sizeInfo = ignoredAppsFragment.selectAll;
            if (sizeInfo != null) {
                final class AppCountChanged extends Lambda implements Function1 {
                    AppCountChanged() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        // For a count of 3 the watcher passes true and "3" to the item's checked
                        // and subtitle; for 0 it passes false and null.
                        Integer num = (Integer) obj;
                        ObservableBoolean checked = itemState2.checked;
                        Intrinsics.checkNotNullExpressionValue(num, "count");
                        checked.s0(Boolean.valueOf(num.intValue() > 0));
                        itemState2.subtitle.s0(num.intValue() > 0 ? String.valueOf(num) : null);
                        return Unit.INSTANCE;
                    }
                }
                EventBinder.subscribe((ObservableSubscribeProxy) androidx.activity.z_2.R(sizeInfo).to(bindUntil(lifecycleStep)), new AppCountChanged());
            }
        }
        final ItemState itemState3 = this.filterItem;
        itemState3.title.s0(this.host.getString(R.string.label_search_filters));
        itemState3.clickListener.s0(new SwitchClickListener(5, this));
        SearchFilterPage rulesHeaderBinding = (SearchFilterPage) findComponentOrNull(SearchFilterPage.class);
        if (rulesHeaderBinding != null) {
            final class FiltersChanged extends Lambda implements Function1 {
                FiltersChanged() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    // Example: a list of two rules gives checked true and subtitle "2"; a list
                    // holding ALL_RULES shows the all-rules label instead of a count; an empty
                    // list gives false and a null subtitle.
                    List list = (List) obj;
                    ObservableBoolean checked = itemState3.checked;
                    Intrinsics.checkNotNullExpressionValue(list, "selectedList");
                    checked.s0(Boolean.valueOf(!list.isEmpty()));
                    ItemState itemState4 = itemState3;
                    itemState4.subtitle.s0(list.isEmpty() ? null : list.contains(RuleItem.ALL_RULES) ? NotificationFilterViewModel.this.host.getString(R.string.label_search_filters_count_all_rule) : String.valueOf(list.size()));
                    // Every new rule list highlights the dismiss group only when the list is
                    // empty, and puts the type and AI groups back on their clear item 0. A rule
                    // change therefore drops those two filters but keeps the dismiss reason.
                    NotificationFilterViewModel.this.dismissReasonGroup.highlighted.s0(Boolean.valueOf(list.isEmpty()));
                    NotificationFilterViewModel.this.typeGroup.selection.s0(0);
                    NotificationFilterViewModel.this.aiTypeGroup.selection.s0(0);
                    return Unit.INSTANCE;
                }
            }
            EventBinder.subscribe((ObservableSubscribeProxy) androidx.activity.z_2.S(rulesHeaderBinding.getSelectedList()).to(bindUntil(lifecycleStep)), new FiltersChanged());
        }
        BaseActivity baseActivity = this.host;
        Intrinsics.checkNotNullExpressionValue(baseActivity, "context");
        // emptyIcon goes on the selectable items and the accent-tinted closeIcon on each clear
        // item; when getDrawable returns null, closeIcon stays null and is not tinted.
        Drawable emptyIcon = ContextCompat.getDrawable(baseActivity, R.drawable.ic_empty_24);
        BaseActivity baseActivity2 = this.host;
        Intrinsics.checkNotNullExpressionValue(baseActivity2, "context");
        Drawable closeIcon = ContextCompat.getDrawable(baseActivity2, R.drawable.ic_close_24);
        if (closeIcon != null) {
            BaseActivity baseActivity3 = this.host;
            Intrinsics.checkNotNullExpressionValue(baseActivity3, "context");
            closeIcon.setTint(ContextCompat.getColor(baseActivity3, R.color.typo_text_accent));
        } else {
            closeIcon = null;
        }
        ItemListViewModel itemListViewModel = this.dismissReasonGroup;
        // Ids 4, 8, 16 and 32 are the dismiss filter values that matchesFilter expands into reason
        // codes; the last item, id 0, carries the group title and clears the filter.
        itemListViewModel.items.s0(CollectionsKt.listOf(new ActionItem[]{new ActionItem(4, this.host.getString(R.string.label_search_notification_dismissed_reasons_user_click), null, emptyIcon, 4), new ActionItem(8, this.host.getString(R.string.label_search_notification_dismissed_reasons_user_swipe), null, emptyIcon, 4), new ActionItem(16, this.host.getString(R.string.label_search_notification_dismissed_reasons_app_cancel), null, emptyIcon, 4), new ActionItem(32, this.host.getString(R.string.label_search_notification_dismissed_reasons_system_cancel), null, emptyIcon, 4), new ActionItem(0, this.host.getString(R.string.label_search_notification_action_clear_select), this.host.getString(R.string.label_search_notification_dismissed_reasons), closeIcon)}));
        androidx.activity.z_2.G(itemListViewModel.selection, this.reloadTrigger, new NotificationCardContentBinding(this));
        ObservableBoolean typeHighlighted = this.typeGroup.highlighted;
        BaseActivity baseActivity4 = this.host;
        // Compares the install time, a time read from NotifySettings under a key built by
        // AppUtils.longToString (0 when absent), and the current time; 259200000 ms is three days
        // and 604800000 ms seven. Example: a time saved 5 days after install and read 2 days later
        // gives no highlight, and read 8 days later gives a highlight.
        long firstInstallTime = PackageUtil.getFirstInstallTime(baseActivity4, baseActivity4.getPackageName());
        long savedTime = NotifySettings.prefs().getLong(AppUtils.longToString(-11560346086328L), 0L);
        boolean highlight;
        // Highlighted while the saved time is unset, close to the install time, or older than a week.
        if (savedTime > 0 && !DurationFormatter.isWithin(firstInstallTime, savedTime, 259200000L) && System.currentTimeMillis() - savedTime <= 604800000) {
            highlight = false;
        } else {
            highlight = true;
        }
        typeHighlighted.s0(Boolean.valueOf(highlight));
        // filterNotNull drops the no-sound item (65536) below SDK 29, leaving five entries instead
        // of six; the ids are the type values that matchesFilter tests.
        this.typeGroup.items.s0(ArraysKt.filterNotNull(new ActionItem[]{new ActionItem(1, this.host.getString(R.string.label_search_notification_types_media), null, emptyIcon, 4), new ActionItem(2, this.host.getString(R.string.label_search_notification_types_conversation), null, emptyIcon, 4), new ActionItem(1024, this.host.getString(R.string.label_search_notification_types_pic), null, emptyIcon, 4), SdkVersion.isAtLeast(29) ? new ActionItem(65536, this.host.getString(R.string.label_search_notification_types_no_sound), null, emptyIcon, 4) : null, new ActionItem(32768, this.host.getString(R.string.label_search_notification_types_ongoing), null, emptyIcon, 4), new ActionItem(0, this.host.getString(R.string.label_search_notification_action_clear_select), this.host.getString(R.string.label_search_notification_types), closeIcon)}));
        androidx.activity.z_2.G(this.typeGroup.selection, this.reloadTrigger, new NotificationCardContentBinding(this));
        ObservableBoolean aiHighlighted = this.aiTypeGroup.highlighted;
        ElroTroFragment elroTroFragment = (ElroTroFragment) findComponentOrNull(ElroTroFragment.class);
        ObservableBoolean modelPrefs;
        boolean modelEnabled;
        // The AI group's highlight comes from ElroTroFragment.modelPrefs when that component and
        // field exist, and is false otherwise.
        if (elroTroFragment != null && (modelPrefs = elroTroFragment.modelPrefs) != null) {
            modelEnabled = modelPrefs.b;
        } else {
            modelEnabled = false;
        }
        aiHighlighted.s0(Boolean.valueOf(modelEnabled));
        // Id 2 (filtered) and id 1 (submitted) are the AI filter values handled in matchesFilter;
        // id 0 clears.
        this.aiTypeGroup.items.s0(CollectionsKt.listOf(new ActionItem[]{new ActionItem(2, this.host.getString(R.string.label_search_notification_ai_types_filtered), null, emptyIcon, 4), new ActionItem(1, this.host.getString(R.string.label_search_notification_ai_types_submitted), null, emptyIcon, 4), new ActionItem(0, this.host.getString(R.string.label_search_notification_action_clear_select), this.host.getString(R.string.label_search_notification_ai_types), closeIcon)}));
        androidx.activity.z_2.G(this.aiTypeGroup.selection, this.reloadTrigger, new NotificationCardContentBinding(this));
        Object navigationComponent = findComponentOrNull(NavigationScreen.class);
        // Throws when no NavigationScreen component is found.
        Intrinsics.checkNotNull(navigationComponent);
        final class MenuChanged extends Lambda implements Function1 {
            MenuChanged() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                NavigationScreen navigationScreen = (NavigationScreen) obj;
                // Leaving the rules menu hides and deactivates the filter menu; returning to it
                // changes nothing here.
                if (navigationScreen.selectedMenu != R.id.menu_rules) {
                    NotificationFilterViewModel.this.menuVisible.s0(Boolean.FALSE);
                    NotificationFilterViewModel.this.menuActive.s0(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
        // Bound to DestroyView, so this watcher stops with the view rather than with the
        // component.
        EventBinder.subscribe((ObservableSubscribeProxy) ((io.reactivex.rxjava3.core.Observable) RxBindingSource.observe(327, (Observable) navigationComponent)).to(bindUntil(LifecycleStep.DestroyView)), new MenuChanged());
        final class ReloadReceived extends Lambda implements Function1 {
            ReloadReceived() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ReloadEvent reloadEvent = (ReloadEvent) obj;
                // Reset runs before the payload, so a reset event carrying a PackageUser leaves
                // exactly that app chosen with every other filter cleared. A payload of any other
                // type leads only to the reset, or to nothing.
                if (reloadEvent.reset) {
                    NotificationFilterViewModel.this.resetFilters();
                }
                Object payload = reloadEvent.payload;
                if (payload instanceof PackageUser) {
                    NotificationFilterViewModel.this.addSelectedUid((PackageUser) payload);
                } else if (payload instanceof Rule) {
                    NotificationFilterViewModel.this.addSelectedRule((Rule) payload);
                } else if (payload instanceof TypesChangedEvent) {
                    // TypesChangedEvent replaces the type selection outright, while ClearEvent
                    // clears only the AI group and leaves the other filters alone.
                    NotificationFilterViewModel.this.typeGroup.selection.s0(((TypesChangedEvent) payload).value);
                } else if (payload instanceof ClearEvent) {
                    NotificationFilterViewModel.this.aiTypeGroup.selection.s0(0);
                }
                return Unit.INSTANCE;
            }
        }
        // Narrowed to ReloadEvent and moved to the main thread before the observable lists and
        // selections are changed.
        EventBinder.subscribe((ObservableSubscribeProxy) AnalyticsTracker.observe(321).ofType(ReloadEvent.class).observeOn(AndroidSchedulers.mainThread()).to(bindUntil(LifecycleStep.DestroyView)), new ReloadReceived());
    }

    /**
     * Tests the item's filter rule ids against an IntEqualsPredicate built from ruleId, streaming
     * over a copy of the array; an empty array gives false.
     */
    public static boolean hasRuleId(NotificationItem nhRv, int ruleId) {
        Intrinsics.checkNotNullParameter(nhRv, "$nhRv");
        int[] filterRuleIds = nhRv.getRecord().filterRuleIds;
        return IntStream.of(Arrays.copyOf(filterRuleIds, filterRuleIds.length)).anyMatch(new IntEqualsPredicate(ruleId, 1));
    }

    /**
     * Wraps the rule in a new RuleItem before the contains check, so duplicates are caught only as
     * far as ValueHolder's equality treats two wrappers of the same rule alike.
     */
    public final void addSelectedRule(Rule rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        RuleItem ruleItem = new RuleItem(rule);
        if (this.selectedRules.contains(ruleItem)) {
            return;
        }
        this.selectedRules.add(ruleItem);
    }

    /**
     * Adds the app user unless an equal one is already chosen, so the list holds no repeats.
     */
    public final void addSelectedUid(PackageUser packageUser) {
        Intrinsics.checkNotNullParameter(packageUser, "uid");
        if (this.selectedUids.contains(packageUser)) {
            return;
        }
        this.selectedUids.add(packageUser);
    }

    /**
     * Checks the app, rule, dismiss reason, type and AI filters in that order, returning false at
     * the first stage that fails; each stage passes when its filter is empty or 0.
     */
    public final boolean matchesFilter(NotificationItem nhRv) {
        Intrinsics.checkNotNullParameter(nhRv, "nhRv");
        boolean uidMatches;
        if (this.selectedUids.isEmpty()) {
            uidMatches = true;
        } else {
            NotificationRecord record = nhRv.getRecord();
            // Passes when any chosen app matches the record through a ConditionPredicate.
            uidMatches = this.selectedUids.stream().anyMatch(new ConditionPredicate(6, record));
        }
        if (!uidMatches) {
            return false;
        }
        boolean ruleMatches;
        if (this.selectedRules.isEmpty()) {
            ruleMatches = true;
        } else if (!this.selectedRules.contains(RuleItem.ALL_RULES)) {
            // Without ALL_RULES, each chosen rule item goes through a MappingFunction and is
            // tested against the item with a SwitchPredicate; a single hit passes.
            ruleMatches = this.selectedRules.stream().map(new MappingFunction(14)).anyMatch(new SwitchPredicate(5, nhRv));
        } else {
            // With ALL_RULES chosen, any record with at least one filter rule id passes, whatever
            // else is in the list.
            int[] filterRuleIds = nhRv.getRecord().filterRuleIds;
            Intrinsics.checkNotNullExpressionValue(filterRuleIds, "nhRv.record.filterRuleIds");
            ruleMatches = filterRuleIds.length != 0;
        }
        if (!ruleMatches) {
            return false;
        }
        int dismissFilter = this.dismissReasonGroup.selection.b;
        NotificationRecord model = nhRv.record;
        Intrinsics.checkNotNullExpressionValue(model, "nhRv.record");
        int dismissReason = model.dismissReason;
        boolean reasonMatches;
        if (dismissFilter == 0) {
            reasonMatches = true;
        } else {
            // Each dismiss filter covers a group of dismissal reason codes.
            Integer[] reasons;
            // Example: filter 8 with dismissReason 3 passes, while filter 4 with reason 3 fails
            // because 4 accepts only reason 1. An unknown filter value gets an empty array and
            // fails every record.
            if (dismissFilter == 4) {
                reasons = new Integer[]{1};
            } else if (dismissFilter == 8) {
                reasons = new Integer[]{2, 3, 7, 12};
            } else if (dismissFilter == 16) {
                reasons = new Integer[]{8, 9, 19};
            } else if (dismissFilter == 32) {
                reasons = new Integer[]{4, 5, 6, 13, 14, 15, 17, 18};
            } else {
                reasons = new Integer[0];
            }
            reasonMatches = false;
            for (Integer reason : reasons) {
                if (dismissReason == reason.intValue()) {
                    reasonMatches = true;
                    break;
                }
            }
        }
        if (!reasonMatches) {
            return false;
        }
        int typeFilter = this.typeGroup.selection.b;
        boolean typeMatches;
        if (typeFilter == 0) {
            typeMatches = true;
        } else if (typeFilter == 1 || typeFilter == 2 || typeFilter == 1024 || typeFilter == 32768) {
            typeMatches = ChannelUtils.matchesType(nhRv.record.type, typeFilter);
        } else if (typeFilter == 65536) {
            // Runs only on SDK 29 or later. Below that, a 65536 selection, which a
            // TypesChangedEvent can set even though the item is not listed there, fails every
            // record.
            if (SdkVersion.isAtLeast(29)) {
                NotificationRecord record = nhRv.record;
                // Passes when DurationFormatter.isWithin is false for the last audible alert time
                // against the post time with a 3000 ms window.
                typeMatches = !DurationFormatter.isWithin(record.ranking.lastAudiblyAlertedMillis, record.postTime, 3000L);
            } else {
                typeMatches = false;
            }
        } else {
            typeMatches = true;
        }
        if (!typeMatches) {
            return false;
        }
        int aiFilter = this.aiTypeGroup.selection.b;
        boolean aiMatches;
        if (aiFilter == 1) {
            KeySet submitted = ScoreStore.submitted;
            List<String> entries = NotificationTextUtil.messagingPackages;
            BaseActivity context = this.host;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            NotificationRecord record = nhRv.record;
            Intrinsics.checkNotNullExpressionValue(record, "nhRv.record");
            // Submitted filter: the item's notification text becomes a key through
            // DurationFormatter.toKey, and that key is looked up in ScoreStore.submitted.
            String text = NotificationTextUtil.buildNotificationText(context, record);
            Intrinsics.checkNotNullParameter(text, "text");
            String key = DurationFormatter.toKey(text);
            aiMatches = ScoreStore.submitted.contains(key);
        } else if (aiFilter == 2) {
            int[] filterRuleIds = nhRv.record.filterRuleIds;
            Intrinsics.checkNotNullExpressionValue(filterRuleIds, "nhRv.record.filterRuleIds");
            // Filtered filter: passes when the record's filter rule ids include ExcludeRule.ID.
            // Any other AI value, including 0, passes.
            aiMatches = ArraysKt.contains(filterRuleIds, ExcludeRule.ID);
        } else {
            aiMatches = true;
        }
        return aiMatches;
    }

    /**
     * Returns all five parts to the state that isDefault reports as true.
     */
    public final void resetFilters() {
        this.selectedUids.clear();
        this.selectedRules.clear();
        this.dismissReasonGroup.selection.s0(0);
        this.typeGroup.selection.s0(0);
        this.aiTypeGroup.selection.s0(0);
    }

    /**
     * Event carrying an optional payload and a reset flag. The reload subscriber clears the
     * filters first when reset is set, then applies a PackageUser, Rule, TypesChangedEvent or
     * ClearEvent payload.
     */
    public static final class ReloadEvent {
        public final Object payload;
        public final boolean reset;

        public ReloadEvent(Object payload, boolean reset) {
            this.payload = payload;
            this.reset = reset;
        }
    }

    /**
     * Wraps a Rule for the selectedRules list; hashOf keys the wrapper by rule id.
     */
    public static final class RuleItem extends ValueHolder {
        /**
         * Marker for every rule, built on a fresh Rule; matchesFilter and the rule header subtitle
         * both detect it with contains.
         */
        public static RuleItem ALL_RULES = new RuleItem(new Rule());

        public RuleItem(Rule rule) {
            super(rule);
            Intrinsics.checkNotNullParameter(rule, "o");
        }

        @Override
        public final int hashOf(Object o) {
            Rule rule = (Rule) o;
            Intrinsics.checkNotNullParameter(rule, "o");
            return rule.id;
        }
    }

    /**
     * As a ReloadEvent payload, its value becomes the type group's selection.
     */
    public static final class TypesChangedEvent {
        public final int value;

        public TypesChangedEvent(int value) {
            this.value = value;
        }
    }

    /**
     * Payload that clears only the AI type group.
     */
    public static final class ClearEvent {
    }
}
