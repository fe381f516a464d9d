/*
 * Packs five different reactive callbacks into one Consumer class: the kind fixed at construction
 * picks the branch, and owner and payload are cast to the types that branch expects. A mismatch
 * between the kind and the objects passed in shows up as a ClassCastException only when a value
 * arrives. AuthSubscription builds kind 0 as its success handler; the other kinds serve a media
 * view model, an app list page, a settings fragment's menu and a rule actions page.
 */
package app.observe;

import android.media.session.MediaController;
import android.view.Menu;

import androidx.databinding.BaseObservable;

import com.mirotra.np.R;

import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleOptionsPage;
import app.notification.history.NotificationItem;
import app.notification3.MediaNotificationViewModel;
import app.settings.AppListPage;
import app.settings.ScrollBarFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final BaseObservable owner;
    public final Object payload;

    public ActionConsumer(BaseObservable owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        // Any kind other than 0 to 3 falls to the default branch, which treats the owner as a
        // RuleActionsPage.
        switch(this.kind) {
            case 0: {
                AuthSubscription subscription = (AuthSubscription)this.owner;
                AuthSubscription.AuthListener listener = (AuthSubscription.AuthListener)this.payload;
                Boolean enabled = (Boolean)value;
                subscription.getClass();
                subscription.s0(enabled);
                // Each call adds a fresh ReportingCallback, so repeated values register more than
                // one.
                subscription.f(new ReportingCallback(subscription, listener));
                return;
            }
            case 1: {
                MediaNotificationViewModel viewModel = (MediaNotificationViewModel)this.owner;
                MediaController.Callback callback = (MediaController.Callback)this.payload;
                LifecycleStep step = (LifecycleStep)value;
                // The lifecycle step only triggers this; its value is not read, and the callback
                // is removed on every step received.
                viewModel.controller.unregisterCallback(callback);
                return;
            }
            case 2: {
                AppListPage page = (AppListPage)this.owner;
                NotificationItem item = (NotificationItem)this.payload;
                Boolean checked = (Boolean)value;
                // The Boolean value is not read; any emission removes the item from the selection.
                page.selectedItems.remove(item);
                page.q0(363);
                return;
            }
            case 3: {
                ManagedComponent fragment = (ScrollBarFragment)this.owner;
                Menu menu = (Menu)this.payload;
                Integer count = (Integer)value;
                fragment.getClass();
                menu.findItem(R.id.snoozed_settings).setTitle(fragment.host.getString(R.string.label_snoozed_settings_count, new Object[]{count}));
                // A count of 0 hides the item; 3 shows it with the count in its title.
                menu.findItem(R.id.snoozed_settings).setVisible(count.intValue() > 0);
                return;
            }
            default: {
                RuleActionsPage page = (RuleActionsPage)this.owner;
                RuleOptionsPage options = (RuleOptionsPage)this.payload;
                page.getClass();
                // Only an unchecked option clears the current rule and the auto-scroll flag, while
                // the adapter is refreshed in both cases.
                if(!options.checked) {
                    page.adapter.currentRule = null;
                    page.autoScrolled = false;
                    page.q0(342);
                }

                page.adapter.refresh();
                return;
            }
        }
    }
}
