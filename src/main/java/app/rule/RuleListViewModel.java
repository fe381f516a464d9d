package app.rule;

import androidx.activity.z_2;
import androidx.databinding.n_2;
import androidx.databinding.p_2;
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

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Rule list whose items are rebuilt when either observed field's value changes.
 */
public final class RuleListViewModel extends ItemAdapter {
    public static final int NONE;
    public final n_2<Map<Integer, Integer>> idMap = new n_2<>();
    /**
     * -1 makes the first callback invalidate, unless both fields already hold -1.
     */
    public int lastFirstValue = -1;
    public int lastSecondValue = -1;
    public final p_2 first;
    public final p_2 second;

    static {
        NONE = 0;
    }

    public RuleListViewModel(ComponentHost componentHost, p_2 first, p_2 second) {
        super(componentHost);
        this.first = first;
        this.second = second;
        // Both fields are subscribed, and their callbacks share the lastFirstValue/lastSecondValue
        // pair on this instance.
        z_2.V(new p_2[]{first, second}).i(new BindingSubscriber(this, first, second));
    }

    @Override
    public final ef.q_2<Object, List<ItemViewModel>> createItemStream() {
        return new ItemStreamFactory(this) {
            {
                addTransformer(new ChainTransformer(this, 1));
                addTransformer(new AppendTransformer(3, this));
                addTransformer(new ProviderFunction(0, this));
            }

            @Override
            public final ItemViewModel createItem(Object obj) {
                // Every item reaching here must be a Rule, otherwise the cast throws
                // ClassCastException.
                return new FilterRuleCard(RuleListViewModel.this, (Rule) obj);
            }
        };
    }

    public static Comparator comparatorFor(RuleListViewModel ruleListViewModel) {
        // The key depends on second.r0(): 2 selects PropertyMapper(17), and any other value
        // selects DataMapper(14).
        return Comparator$_CC.comparing(ruleListViewModel.second.r0() != 2 ? new DataMapper(14) : new PropertyMapper(17));
    }

    @Override
    public final ef.m_2<Object> createRefreshSource() {
        RuleManager ruleManager = RuleManager.INSTANCE;
        // The rules field is cleared on every refresh, before getRules() is called.
        ruleManager.rules = null;
        return ef.m_2.v(ruleManager.getRules()).p(new q_2(19)).A(new androidx.biometric.j_2(19, Object.class));
    }
}
