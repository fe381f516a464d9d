package basebinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.NotificationDetailPresenter;
import app.ml.spam.NotificationListPresenter;
import app.ml.spam.ServiceCountdownPage;
import footer.FooterItemModel;

/**
 * Base of the binding of a notification's version card (app.ui.binding2.NotificationVersionBinding):
 * the card and its title line are fixed at construction, and the variables are the presenters of
 * the notification detail that the subclass sets and observes in its seven local field slots.
 */
public abstract class BaseBinding extends ViewDataBinding {

    /** The card whose background follows the detail's colours (a CardView). */
    public final Object cardView;

    /** The title line above the card (a TextView). */
    public final Object titleView;

    public ServiceCountdownPage countdownPage;

    public FooterItemModel footerItem;

    public ExpandableDetailPresenter detailPresenter;

    public NotificationDetailPresenter notificationDetail;

    public AnimationHelper animationHelper;

    public NotificationListPresenter listPresenter;

    public BaseBinding(Object bindingComponent, View root, CardView cardView, TextView titleView) {
        super(7, root, bindingComponent);
        this.cardView = cardView;
        this.titleView = titleView;
    }
}
