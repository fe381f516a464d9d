/*
 * Abstract binding for a detail layout made of title, subtitle, name and time texts, two shapeable
 * images, an icon, a close button and a root constraint layout. Five presenter or model fields and
 * an AnimationHelper item are exposed, each set through an abstract setter that a subclass
 * implements. The constructor only stores the views and passes 8 with the root to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mirotra.componement.component.view.FixImageView;
import com.google.android.material.imageview.ShapeableImageView;

import animation.AnimationHelper;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.NotificationDetailPresenter;
import app.ml.spam.NotificationListPresenter;
import app.ml.spam.ServiceCountdownPage;
import footer.FooterItemModel;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
    public final ShapeableImageView avatarView;
    public final FixImageView iconView;
    public final ImageButton closeButton;
    public NotificationListPresenter body;
    public ExpandableDetailPresenter header;
    public FooterItemModel footer;
    public NotificationDetailPresenter action;
    public ServiceCountdownPage extra;
    public final ShapeableImageView imageView;
    public final TextView nameView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView titleView;
    public AnimationHelper item;

    /**
     * The parameter order differs from the field order: textView goes to title, textView2 to
     * subtitle, textView3 to name, textView4 to time, and the first and second shapeable images go
     * to avatar and image. Callers must pass the views in exactly this order.
     */
    public ItemDetailBinding2(Object object, View view, TextView textView, ImageButton imageButton, ConstraintLayout constraintLayout, FixImageView fixImageView, ShapeableImageView shapeableImageView, TextView textView2, ShapeableImageView shapeableImageView2, TextView textView3, TextView textView4) {
        super(8, view, object);
        this.titleView = textView;
        this.closeButton = imageButton;
        this.rootLayout = constraintLayout;
        this.iconView = fixImageView;
        this.avatarView = shapeableImageView;
        this.subtitleView = textView2;
        this.imageView = shapeableImageView2;
        this.nameView = textView3;
        this.timeView = textView4;
    }

    public abstract void setBodyItem(NotificationListPresenter body);

    public abstract void setItem(AnimationHelper item);

    /**
     * Takes the type of the field named extra, not of the field named action.
     */
    public abstract void setActionItem(ServiceCountdownPage extra);

    public abstract void setFooterItem(FooterItemModel footer);

    /**
     * Takes the type of the field named action.
     */
    public abstract void setTitleItem(NotificationDetailPresenter action);

    public abstract void setStatusItem(ExpandableDetailPresenter header);
}
