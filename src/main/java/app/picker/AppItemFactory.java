/*
 * Turns PackageUser values into AppItem rows for the app picker, passing them through a chain of
 * transformers registered in the constructor. It also offers a check that tells whether an item's
 * app is among the view model's picked apps.
 */
package app.picker;

import app.model.PackageUser;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rules.ui.AppItem;


public final class AppItemFactory extends ItemAdapter.ItemStreamFactory {
    /**
     * View model shared with every AppItem this factory creates, and read by isSelected.
     */
    public final AppPickerViewModel viewModel;

    public AppItemFactory(AppPickerViewModel appPickerViewModel, ItemAdapter itemAdapter) {
        super(itemAdapter);
        this.viewModel = appPickerViewModel;
        // Five transformers are added in this order, each given this factory.
        addTransformer(new CrossProcessTransformer(0, this));
        addTransformer(new CompositeTransformer(this, 0));
        addTransformer(new StartupTransformer(this, 0));
        addTransformer(new ChainTransformer(this, 0));
        addTransformer(new AppendTransformer(0, this));
    }

    // Items other than app items pass; an app item passes only when its app is in the picked list.
    public static boolean isSelected(AppItemFactory factory, ItemViewModel item) {
        boolean selected;
        if (!(item instanceof AppItem)) {
            selected = true;
        } else {
            AppItem appItem = (AppItem) item;
            // Matching uses ItemPredicate kind 0, which is PackageUser.equals against the item's
            // app.
            selected = AppPickerViewModel.getApps(factory.viewModel).stream().anyMatch(new ItemPredicate(0, appItem));
        }
        return selected;
    }

    @Override
    public final ItemViewModel createItem(Object obj) {
        // Values that are not PackageUser fail this cast with ClassCastException.
        return new AppItem(this.viewModel, (PackageUser) obj);
    }
}
