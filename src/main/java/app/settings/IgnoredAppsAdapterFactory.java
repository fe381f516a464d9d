/*
 * Builds the item stream for the rule filter list. Each model, which must be a non-null Rule,
 * becomes a RuleFilterItemViewModel tied to the same listener. An AppendTransformer with argument
 * 2 is registered on the stream at construction.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import app.picker.AppendTransformer;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rule2.Rule;

public final class IgnoredAppsAdapterFactory extends ItemAdapter.ItemStreamFactory {

    public final SearchFilterPage.FilterLoader listener;

    public IgnoredAppsAdapterFactory(SearchFilterPage.FilterLoader listener) {
        super(listener);
        this.listener = listener;
        addTransformer(new AppendTransformer(2, listener));
    }

    @Override
    public final ItemViewModel createItem(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return new RuleFilterItemViewModel(listener, (Rule) model);
    }
}
