/*
 * Declares the views of a suggestion row (a title, an icon and a subtitle) together with the
 * SuggestionItem shown in it. Subclasses implement setItem to store the item and refresh the row.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import app.suggestion.SuggestionItem;

public abstract class AutoCompleteItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ImageView iconView;
    public SuggestionItem item;
    public final TextView subtitleView;
    public final TextView titleView;

    public AutoCompleteItemBinding(Object bindingComponent, View rootView, TextView titleView, ImageView iconView, TextView subtitleView) {
        super(1, rootView, bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(SuggestionItem item);

    /** Inflates layout _auto_complete_item, bound by the design module's mapper (CardItemBindingImpl). */
    public static AutoCompleteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout._auto_complete_item, parent, attachToParent, null);
    }

    static {
        DEFAULT_ID = 0;
    }
}
