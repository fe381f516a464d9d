/*
 * Abstract holder for a two-line text layout: it keeps the title and subtitle views handed to its
 * constructor, plus bindable settings, click listener, count, name and serial fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;

public abstract class TextPairBinding extends ViewDataBinding {

    public AnimationHelper settings;

    public View.OnClickListener clickListener;

    public int count;

    public String name;

    public String serial;

    public final TextView title;

    public final TextView subtitle;

    public TextPairBinding(Object bindingComponent, View root, TextView title, TextView subtitle) {
        super(2, root, bindingComponent);
        this.title = title;
        this.subtitle = subtitle;
    }
}
