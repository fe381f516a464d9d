/*
 * Abstract binding for a row that shows an icon and three text views for title, subtitle and
 * value. These views are set once in the constructor and kept in final fields. Besides the item
 * and viewModel slots, it holds left and right NotificationRow slots. Subclasses supply every
 * setter, including setFooter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.ServiceCountdownPage;
import app.notification3.NotificationListViewModel;

public abstract class ItemRowBinding extends ViewDataBinding {

  public final ImageView icon;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView valueView;
  public NotificationListViewModel.NotificationRow leftItem;
  public AnimationHelper item;
  public ExpandableDetailPresenter viewModel;
  public NotificationListViewModel.NotificationRow rightItem;

  public ItemRowBinding(View _root, ImageView icon, TextView titleView, TextView subtitleView,
      TextView valueView, Object _bindingComponent) {
    super(4, _root, _bindingComponent);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  public abstract void setLeftItem(NotificationListViewModel.NotificationRow leftItem);

  public abstract void setViewModel(ExpandableDetailPresenter viewModel);

  public abstract void setRightItem(NotificationListViewModel.NotificationRow rightItem);

  public abstract void setFooter(ServiceCountdownPage footer);

  public abstract void setItem(AnimationHelper item);
}
