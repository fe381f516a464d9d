/*
 * Abstract binding for an item row with an image, a title and a subtitle. It keeps the three views
 * passed to its constructor and public fields for the image drawable, alpha, texts, selection
 * state and click handlers. Subclasses implement the setters, including the one that takes an
 * AnimationHelper, and the superclass receives 1 with the root and component.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;

import com.mirotra.componement.component.view.FixImageView;

public abstract class ItemImageBinding extends ViewDataBinding {

    public Drawable imageDrawable;

    public float alpha;

    public CharSequence titleText;

    public CharSequence subtitleText;

    public boolean selected;

    public View.OnClickListener clickHandler;

    public View.OnLongClickListener longClickHandler;

    public final TextView subtitleView;

    public final TextView titleView;

    public final FixImageView image;

    public ItemImageBinding(Object component, View root, FixImageView image, TextView titleView, TextView subtitleView) {
        super(1, root, component);
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setTitleText(CharSequence text);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setLongClickHandler(View.OnLongClickListener longClickHandler);

    public abstract void setSubtitleText(CharSequence text);

    public abstract void setDetailViewModel(AnimationHelper itemModel);
}
