/*
 * Base for an icon-and-label binding. It keeps the two views, plus the click listener, selection
 * flag and text that subclasses set through the three abstract setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public View.OnClickListener clickListener;
    public boolean selected;
    public CharSequence text;

    /**
     * Stores only the views. The variable fields keep their Java defaults, null and false, until a
     * setter runs.
     */
    public ImageTextBinding(View view, ImageView imageView, TextView textView, Object obj) {
        super(0, view, obj);
        this.icon = imageView;
        this.label = textView;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setText(CharSequence charSequence);

    public abstract void setSelected(boolean selected);
}
