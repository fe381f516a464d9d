/*
 * A FilterRuleCard for the search filter list. It also wraps its rule in a
 * NotificationFilterViewModel.RuleItem, and it returns the search-filter rule layout as its item
 * id.
 */
package app.settings;

import app.rule.FilterRuleCard;
import app.rule2.Rule;
import com.mirotra.np.R;

public final class RuleFilterItemViewModel extends FilterRuleCard {
    public final NotificationFilterViewModel.RuleItem ruleItem;

    public RuleFilterItemViewModel(SearchFilterPage.FilterLoader filterLoader, Rule rule) {
        super(filterLoader, rule);
        this.ruleItem = new NotificationFilterViewModel.RuleItem(rule);
    }

    @Override
    public final int getItemId() {
        return R.layout.rv_search_filter_rule_item;
    }
}
