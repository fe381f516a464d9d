/*
 * Preference row that lets the user pick one value from a list shown in a popup menu. setItems
 * stores the non-null entries, and showPopupMenu finds the label of the selected entry and
 * rebuilds the popup anchored near anchorView. The row's ClickHandler shows that popup.
 * onMenuItemClick maps a menu item id back to an entry by tag hash code, applies the optional
 * filter, and stores the value through setSelected, which rebuilds the popup again.
 */
package app.prefs.items;

import com.mirotra.base.util.MappingFunction;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.mirotra.np.R;

import app.holder.BaseActivity;
import app.util.BundleUtils;
import app.lifecycle.ComponentHost;
import app.rules.ui.SwitchPredicate;

import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;

import app.picker.PickerFunction;

import app.ui.Dispatcher;
import kotlin.collections.EmptyList;

public final class SelectPrefItem extends PrefItem<SelectPrefItem> {
    public static final class SelectItem {
        public final String label;
        public final String subtitle;
        public final Object tag;

        /**
         * The Float-tag constructor reads its label from a string resource and reuses it as
         * subtitle.
         */
        public SelectItem(int i10, BaseActivity baseActivity, Float f10) {
            this.tag = f10;
            String string = baseActivity.getString(i10);
            this.label = string;
            this.subtitle = string;
        }

        public SelectItem(String str, Integer num) {
            this.tag = num;
            this.label = str;
            this.subtitle = str;
        }

        public SelectItem(String str, String str2, Integer num) {
            this.label = str;
            this.subtitle = str2;
            this.tag = num;
        }
    }

    /**
     * Created in the constructor with kind 0, which shows popupMenu when the row is clicked.
     */
    public ClickHandler clickHandler;
    public List<SelectItem> items;
    public CharSequence selectedLabel;
    /**
     * Starts null, so no entry is highlighted until setSelected runs.
     */
    public Object selected = null;
    public View anchorView = null;
    public PopupMenu popupMenu = null;
    public Predicate filter = null;

    public SelectPrefItem(ComponentHost componentHost) {
        super(componentHost);
        this.items = (List<SelectItem>) (List) EmptyList.INSTANCE;
        this.clickHandler = new ClickHandler(0, this);
    }

    /**
     * Item ids are tag hash codes, so the entry with a matching hash is mapped to a value, or null
     * when none matches. Without a filter, even a null value reaches setSelected. The return value
     * tells whether a value was found.
     */
    public static boolean onMenuItemClick(SelectPrefItem selectPrefItem, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Stream stream = selectPrefItem.items.stream().filter(new HashCodePredicate(itemId));
        Object value = stream.map(new MappingFunction(1)).findAny().orElse(null);
        Predicate predicate = selectPrefItem.filter;
        if (predicate == null || predicate.test(value)) {
            selectPrefItem.setSelected(value);
        }
        return value != null;
    }

    public final void setItems(SelectItem... selectItemArr) {
        // Replaces the list rather than appending to it; null entries are dropped.
        this.items = (List) Stream.of(selectItemArr).filter(new FilterPredicate(0)).collect(Collectors.toList());
    }

    public final void setSelected(Object obj) {
        this.selected = obj;
        showPopupMenu();
    }

    @Override // app.recycler.ItemViewModel
    public final int getItemId() {
        return R.layout._pref_select_items;
    }

    public final void setFilter(Predicate valueFilter) {
        this.filter = valueFilter;
    }

    public final void showPopupMenu() {
        // Does nothing while items are empty or no anchor view is set, and any earlier popup then
        // stays as it was.
        if (!this.items.isEmpty() && this.anchorView != null) {
            // The label falls back to the empty string when no entry matches the current
            // selection.
            this.selectedLabel = (CharSequence) this.items.stream().filter(new SwitchPredicate(2, this)).map(new PickerFunction(4)).findAny().orElse("");
            notifyPropertyChanged(20);
            // Anchor the popup to the sibling anchor view when present.
            View findViewById = ((ViewGroup) this.anchorView.getParent()).findViewById(R.id.anchor_up);
            PopupMenu popup = new PopupMenu(this.anchorView.getContext(), (View) BundleUtils.firstNonNull(findViewById, this.anchorView));
            this.popupMenu = popup;
            androidx.appcompat.view.menu.MenuBuilder menu = (androidx.appcompat.view.menu.MenuBuilder) popup.getMenu();
            // The popup is recreated on every call, so its entries and highlight follow the
            // current selection.
            this.items.stream().forEach(new MenuConsumer(0, this, menu));
            this.popupMenu.setOnMenuItemClickListener(new Dispatcher(9, this));
        }
    }
}
