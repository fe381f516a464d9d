/*
 * Abstract binding that keeps a TextView and an ImageButton, handed in at construction, as final
 * fields. Applying the contact handler, the AnimationHelper item and the argument-less action is
 * left to concrete subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.model.webhook.ContactViewModel;

public abstract class ActionBarBinding extends ViewDataBinding {
    public final TextView titleView;
    public ContactViewModel.Handler handler;
    public final ImageButton closeButton;

    public abstract void setHandler(ContactViewModel.Handler handler);

    public abstract void setItem(AnimationHelper item);

    public abstract void setAction();

    public ActionBarBinding(Object obj, View view, TextView textView, ImageButton imageButton) {
        super(2, view, obj);
        this.titleView = textView;
        this.closeButton = imageButton;
    }
}
