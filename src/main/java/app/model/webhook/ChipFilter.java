/*
 * Item predicate for chip input that switches on kind. Kind 0 hands the item to
 * AppPickerViewModel.addAppFromItem. Any other kind adds String items through a
 * TextConditionPage.ChipsPresenter and rejects everything else with false.
 */
package app.model.webhook;

import app.lifecycle.BindingBase;

import com.mirotra.design.view.inputChips.ChipManager;

public final class ChipFilter implements ChipManager.ItemPredicate {

    @Override
    public final boolean test(Object o) {
        // owner is cast according to kind, so the kind passed to the constructor must match the
        // owner's type or the cast throws.
        switch (kind) {
            case 0:
                final AppPickerViewModel self = (AppPickerViewModel) this.owner;
                return AppPickerViewModel.addAppFromItem(self, o);
            default:
                final TextConditionPage.ChipsPresenter presenter = (TextConditionPage.ChipsPresenter) this.owner;
                if (!((o instanceof String))) {
                    return false;
                }
                return presenter.addChip((String) o);
        }
    }

    public final BindingBase owner;
    public final int kind;

    public ChipFilter(BindingBase owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
