/*
 * A view model for a selectable list of ActionItems, centred on the ObservableInt selection. The
 * constructor links items and highlighted to selection through SelectionLambda and
 * VisibilityLambda. It then derives three fields from selection: selectedItem via
 * FindItemByIdLambda, title via FindDescriptionLambda and checked via HighlightLambda.
 */
package app.binding;

import androidx.activity.z_2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.binding.list.PopupMenuHelper;
import app.convert.FieldMappingCallback;
import app.convert.FlagMappingCallback;
import app.convert.IdentityNullable;
import app.convert.RxBindingSource;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemListViewModel extends ItemState {
    public final ObservableBoolean highlighted;
    public Function1<? super Integer, Boolean> highlightPredicate;
    public final ObservableField<List<ActionItem>> items;
    public final ObservableField<List<PopupMenuHelper.MenuItem2>> menuItems;
    /**
     * The starting index and the first selection value. VisibilityLambda falls back to it whenever
     * highlighted is false.
     */
    public int selectedIndex;
    public final ObservableField<ActionItem> selectedItem;
    public final ObservableInt selection;

    public ItemListViewModel() {
        // Defaults 3 sets both bits, so the index becomes 0 and the rule becomes
        // IntNotEqualLambda(0). That rule is true for every id except 0.
        this(0, null, 3);
    }

    // Bit 1 of defaults resets the index, bit 2 replaces the rule with "every id but the index".
    public ItemListViewModel(int index, Function1 highlightRule, int defaults) {
        // Bit 1 is checked before bit 2, so with both bits the rule is built from the reset index.
        // Index 5 with defaults 2 gives a rule that is false only for 5. Index 5 with defaults 3
        // gives one that is false only for 0.
        Function1 predicate = highlightRule;
        if((defaults & 1) != 0) {
            index = 0;
        }
        if((defaults & 2) != 0) {
            predicate = new IntNotEqualLambda(index);
        }
        this.selectedIndex = index;
        this.highlightPredicate = predicate;
        this.highlighted = new ObservableBoolean(true);
        this.items = new ObservableField<>();
        this.menuItems = new ObservableField<>();
        this.selectedItem = new ObservableField<>();
        ObservableInt selection = new ObservableInt(this.selectedIndex);
        // Assigned before any lambda below is created or linked, because SelectionLambda and
        // VisibilityLambda read owner.selection when they run.
        this.selection = selection;
        this.visible.s0(false);
        IdentityNullable identity = IdentityNullable.INSTANCE;
        RxBindingSource.link(this.items, null, this.menuItems, null, new androidx.emoji2.text.g(1, this.menuItems, identity, this.items));
        SelectionLambda selectionLambda = new SelectionLambda(this);
        // The items field is linked to selection through a FieldMappingCallback that holds
        // SelectionLambda.
        RxBindingSource.link(this.items, null, selection, null, new FieldMappingCallback(selection, selectionLambda, this.items, 0));
        VisibilityLambda visibilityLambda = new VisibilityLambda(this);
        // The highlighted flag is linked to selection the same way, through VisibilityLambda.
        RxBindingSource.link(this.highlighted, null, selection, null, new FlagMappingCallback(selection, visibilityLambda, this.highlighted, 0));
        z_2.G(selection, this.selectedItem, new FindItemByIdLambda(this));
        z_2.G(selection, this.title, new FindDescriptionLambda(this));
        z_2.F(selection, this.checked, new HighlightLambda(this));
    }
}
