/*
 * Lists stored rules as FilterRuleCard items. Each refresh reads rules from RuleManager, passes
 * them through three stream transformers and wraps each one in a card. The two ObservableInts
 * watched from the constructor trigger a refresh when either changes, and the second one also
 * picks the sort key in comparatorFor.
 */
package app.rule;

import androidx.activity.z_2;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.transition.q_2;

import app.filter.DataMapper;
import app.lifecycle.ComponentHost;
import app.notification.RuleManager;
import app.picker.AppendTransformer;
import app.picker.ChainTransformer;
import app.picker.PropertyMapper;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rule2.Rule;


import java.util.Comparator;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class RuleListViewModel extends ItemAdapter {
    public static final int NONE;
    public final ObservableField<Map<Integer, Integer>> idMap = new ObservableField<>();
    /**
     * Both start at -1, so the first change notice refreshes unless both watched values are -1 at
     * that time.
     */
    public int lastFirstValue = -1;
    public int lastSecondValue = -1;
    public final ObservableInt first;
    public final ObservableInt second;

    static {
        NONE = 0;
    }

    public RuleListViewModel(ComponentHost componentHost, ObservableInt first, ObservableInt second) {
        super(componentHost);
        this.first = first;
        this.second = second;
        java.util.stream.Stream.of(new ObservableInt[]{first, second}).forEach(new BindingSubscriber(this, first, second));
    }

    @Override
    public final ObservableTransformer<Object, List<ItemViewModel>> createItemStream() {
        return new ItemStreamFactory(this) {
            {
                // Transformers are added in this order; the last one casts items to FilterRuleCard
                // and drops those that fail its predicate.
                addTransformer(new ChainTransformer(this, 1));
                addTransformer(new AppendTransformer(3, this));
                addTransformer(new ProviderFunction(0, this));
            }

            @Override
            public final ItemViewModel createItem(Object obj) {
                return new FilterRuleCard(RuleListViewModel.this, (Rule) obj);
            }
        };
    }

    public static Comparator comparatorFor(RuleListViewModel ruleListViewModel) {
        // Example: second set to 2 compares by PropertyMapper(17), and any other value, such as 0,
        // compares by DataMapper(14).
        return Comparator.comparing(ruleListViewModel.second.get() != 2 ? new DataMapper(14) : new PropertyMapper(17));
    }

    @Override
    public final Observable<Object> createRefreshSource() {
        RuleManager ruleManager = RuleManager.INSTANCE;
        // rules is set to null before getRules() runs, and each returned rule is then filtered and
        // mapped into the emitted stream.
        ruleManager.rules = null;
        return Observable.fromIterable(ruleManager.getRules()).filter(new q_2(19)).map(new androidx.biometric.j_2(19, Object.class));
    }
}
