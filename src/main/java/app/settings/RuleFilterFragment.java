/*
 * Runs the rule filter screen with two selection states, one for the action type and one for the
 * sort order, and feeds both into a RuleListViewModel adapter. onCreateScope does four things. It
 * derives the action-type chips from the adapter's per-type counts and binds the fold toggle's
 * text and icon and the sort label. It fills in the two sort choices. It subscribes to sort and
 * refresh events until Destroy. The adapter is built from the selection fields created in the
 * constructor, so that order must hold.
 */
package app.settings;

import android.content.Context;

import app.notification.actions.ActionHints;
import app.convert.RxBindingSource;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Unit;
import app.task.AnalyticsTracker;
import app.task.EventBinder;
import app.binding.ActionItem;
import app.binding.ItemListViewModel;
import app.holder.BaseActivity;
import kotlin.jvm.functions.Function1;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import io.reactivex.rxjava3.core.Observable;
import app.rule.RuleListViewModel;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;
import app.parcel2.SortItem;
import app.common.SpanUtils;
import app.observe.ListenerBinding;
import app.ui.binding.DrawableBindingState;
import com.mirotra.base.util.shuttle.CrossProcess;
import com.mirotra.np.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class RuleFilterFragment extends ManagedComponent {
    /**
     * Created with Integer.MAX_VALUE, the same id as the trailing "all types" chip that
     * ActionRuleLabels appends.
     */
    public final ItemListViewModel defaultSortState = new ItemListViewModel(Integer.MAX_VALUE, null, 2);
    public final ItemListViewModel filterSortState;
    public final DrawableBindingState unfoldState;
    public final RuleListViewModel adapter;
    public final androidx.databinding.ObservableInt observableRules;

    public RuleFilterFragment(BaseActivity baseActivity) {
        super(baseActivity);
        // Created with 0, the id of the sort-by-time choice added in onCreateScope, and given a
        // filter that accepts every item. It is disabled at once.
        ItemListViewModel itemListViewModel = new ItemListViewModel(0, AlwaysTrueFilter.INSTANCE, 1);
        itemListViewModel.enabled.s0(false);
        this.filterSortState = itemListViewModel;
        this.unfoldState = new DrawableBindingState(new ListenerBinding(new androidx.transition.q_2(8), new androidx.transition.r_2(13)));
        // The adapter takes both selections, so the two states must exist before it is built.
        this.adapter = new RuleListViewModel(this, this.defaultSortState.selection, this.filterSortState.selection);
        androidx.databinding.ObservableInt rules = this.adapter.observableState;
        // A null observable state fails here with NullPointerException, not later when bindings
        // read the field.
        Objects.requireNonNull(rules);
        this.observableRules = rules;
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        androidx.databinding.ObservableField<Map<Integer, Integer>> actionRuleCount = this.adapter.idMap;
        androidx.databinding.ObservableField<List<ActionItem>> typeItems = this.defaultSortState.items;
        ActionRuleLabels actionRuleLabels = new ActionRuleLabels();
        // The adapter's per-type count map and the type chip list are linked. ActionRuleLabels,
        // which turns a count map into a chip list, is passed along with both fields.
        RxBindingSource.link(actionRuleCount, null, typeItems, null, new androidx.emoji2.text.g(1, typeItems, actionRuleLabels, actionRuleCount));
        DrawableBindingState drawableBindingState = this.unfoldState;
        // The fold toggle's text and icon are both derived from the same view model and pending
        // state, through UnfoldLabel and UnfoldIcon.
        androidx.activity.z_2.D(drawableBindingState.viewModel, drawableBindingState.pending, new UnfoldLabel());
        androidx.activity.z_2.D(drawableBindingState.viewModel, drawableBindingState.icon, new UnfoldIcon());
        ItemListViewModel itemListViewModel = this.filterSortState;
        androidx.activity.z_2.G(itemListViewModel.selection, itemListViewModel.title, new SortLabel());
        // Only two sort choices are offered, with ids 0 and 2. These match the two cases that
        // SortLabel maps to text.
        itemListViewModel.items.s0(CollectionsKt.listOf(new ActionItem[]{new ActionItem(0,
                host.getString(R.string.btn_filter_sort_by_time),
                host.getString(R.string.label_sort_by_short), null, 8),
                new ActionItem(2, host.getString(R.string.btn_filter_sort_by_count),
                host.getString(R.string.label_sort_by_short), null, 8)}));
        Observable sortEvents = AnalyticsTracker.getInstance().observe(SortItem.class).observeOn(AndroidSchedulers.mainThread());
        LifecycleStep lifecycleStep = LifecycleStep.Destroy;
        // Both event subscriptions end at Destroy, so events posted after the component is
        // destroyed are not handled.
        EventBinder.subscribe((ObservableSubscribeProxy) sortEvents.to(bindUntil(lifecycleStep)), new FilterEventHandler());
        EventBinder.subscribe((ObservableSubscribeProxy) AnalyticsTracker.getInstance().observe(RefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).to(bindUntil(lifecycleStep)), new RefreshHandler());
    }

    @Override
    public final void onStart() {
        // The rule list is refreshed each time the component starts.
        this.adapter.refresh();
    }

    @Override
    public final int layoutId() {
        return 123;
    }

    /**
     * Stateless, so one shared instance serves every fragment. invoke ignores its argument and
     * returns true.
     */
    public static final class AlwaysTrueFilter extends Lambda implements Function1 {
        public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

        public AlwaysTrueFilter() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            return Boolean.TRUE;
        }
    }

    /** Builds one filter chip per action type, labelled with its rule count when known. */
    private final class ActionRuleLabels extends Lambda implements Function1 {
        ActionRuleLabels() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Map map = (Map) obj;
            Iterable types = ActionHints.actionTypes;
            ManagedComponent component = RuleFilterFragment.this;
            // The list is pre-sized to the number of action types, or to 10 when that count is
            // unknown.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
            for (Integer type : (Iterable<Integer>) types) {
                BaseActivity activity = component.host;
                String name = ActionHints.getActionTypeName(activity, type);
                // A null map is allowed. Example: a type with count 3 is labelled "Name (3)",
                // while a type with no entry, or any type when the map is null, shows only its
                // name in the secondary style.
                Integer count = map == null ? null : (Integer) map.get(type);
                CharSequence label;
                if (count != null) {
                    label = name + " (" + count.intValue() + ")";
                } else {
                    label = SpanUtils.secondary(component.host, name);
                }
                list.add(new ActionItem(type.intValue(), label, name, null, 8));
            }
            // The "all types" chip goes last with id Integer.MAX_VALUE, the value defaultSortState
            // is created with.
            return CollectionsKt.plus(list,
                    CollectionsKt.listOf(new ActionItem(Integer.MAX_VALUE,
                    RuleFilterFragment.this.host.getString(R.string.rule_filter_type_all), null, null, 12)));
        }
    }

    private final class UnfoldLabel extends Lambda implements Function1 {
        UnfoldLabel() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // true maps to btn_unfold_more and false to btn_unfold_less, the same pairing that
            // UnfoldIcon uses for its drawables.
            boolean expanded = (Boolean) obj;
            Context context = RuleFilterFragment.this.host;
            int textRes;
            if (!expanded) {
                textRes = R.string.btn_unfold_less;
            } else {
                textRes = R.string.btn_unfold_more;
            }
            return context.getString(textRes);
        }
    }

    private final class UnfoldIcon extends Lambda implements Function1 {
        UnfoldIcon() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            boolean expanded = (Boolean) obj;
            BaseActivity context = RuleFilterFragment.this.host;
            int iconRes;
            if (!expanded) {
                iconRes = R.drawable.ic_unfold_less_24;
            } else {
                iconRes = R.drawable.ic_unfold_more_24;
            }
            return AppCompatResources.getDrawable(context, iconRes);
        }
    }

    private final class SortLabel extends Lambda implements Function1 {
        SortLabel() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // Example: 0 gives the sort-by-time text and 2 the sort-by-count text. Any other key,
            // such as 1, gives null.
            int sortKey = ((Number) obj).intValue();
            int textRes;
            if (sortKey != 0) {
                if (sortKey != 2) {
                    return null;
                }
                textRes = R.string.btn_filter_sort_by_count;
            } else {
                textRes = R.string.btn_filter_sort_by_time;
            }
            return RuleFilterFragment.this.host.getString(textRes);
        }
    }

    private final class FilterEventHandler extends Lambda implements Function1 {
        FilterEventHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // Only sort type 1 does anything. It sends ServiceReadyCheck through CrossProcess to
            // the content URI and passes the result to ReloadResultHandler. Other types are
            // ignored.
            int type = ((SortItem) obj).sortType;
            if (type == 1) {
                ManagedComponent component = RuleFilterFragment.this;
                CrossProcess process = CrossProcess.on("content://com.mirotra.np.S");
                BaseActivity activity = component.host;
                // The call is bound to Destroy, so it is disposed if the component is destroyed
                // before it completes.
                EventBinder.subscribe((SingleSubscribeProxy) process.with(activity).send(ServiceReadyCheck.INSTANCE).to(component.bindUntil(LifecycleStep.Destroy)), ReloadResultHandler.INSTANCE);
            }
            return Unit.INSTANCE;
        }
    }

    private final class RefreshHandler extends Lambda implements Function1 {
        RefreshHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // A refresh event reloads the adapter the same way onStart does.
            RuleFilterFragment.this.adapter.refresh();
            return Unit.INSTANCE;
        }
    }

    /**
     * Carries no data. Only its class matters, as the event type RefreshHandler subscribes to
     * through AnalyticsTracker.
     */
    public static final class RefreshEvent {
    }
}
