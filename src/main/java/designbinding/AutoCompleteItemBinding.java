package designbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import app.suggestion.SuggestionItem;

/**
 * Binding of layout _auto_complete_item as the design module's chip input uses it: one row of the
 * suggestion drop-down, showing its SuggestionItem's icon, group text (groupKey) and completion
 * text (completionKey). Any change of the item rebinds the row.
 */
public class AutoCompleteItemBinding extends ViewDataBinding {
    public final ImageView icon;
    /** The group the suggestion belongs to. */
    public final TextView groupKey;
    /** The text a pick completes to. */
    public final TextView completionKey;
    public SuggestionItem suggestion;
    /** Bit 1: the item or one of its fields changed. */
    private long dirtyFlags = -1L;

    public AutoCompleteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AutoCompleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        this.icon = (ImageView) bindings[1];
        this.groupKey = (TextView) bindings[2];
        this.completionKey = (TextView) bindings[3];
        this.icon.setTag(null);
        this.groupKey.setTag(null);
        this.completionKey.setTag(null);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Inflates the row and binds it here. The row is built directly, not through the mappers: the
     * app module maps this layout to its own card binding (CardItemBindingImpl).
     */
    public static AutoCompleteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._auto_complete_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AutoCompleteItemBinding(null, root);
    }

    public SuggestionItem getSuggestion() {
        return suggestion;
    }

    /** Shows the suggestion (null empties the row) and follows its later changes. */
    public void setSuggestion(SuggestionItem suggestion) {
        updateRegistration(0, suggestion);
        this.suggestion = suggestion;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof SuggestionItem) {
            setSuggestion((SuggestionItem) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1L) == 0L) {
            return;
        }
        SuggestionItem item = this.suggestion;
        this.icon.setImageDrawable(item != null ? item.icon : null);
        this.groupKey.setText(item != null ? item.groupText : null);
        this.completionKey.setText(item != null ? item.itemText : null);
    }
}
