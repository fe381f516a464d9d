/*
 * Single View.OnClickListener class whose kind selects the click action and the expected target
 * type. There is no case 4, so kind 4 and any value outside 0 to 10 reach default, which expects a
 * MaterialTapTargetPrompt PromptView target. SwitchGroup creates its click listener with kind 0.
 */
package app.prefs.items;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.filter.ActionTask;
import app.holder.ActionConsumer;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.ml.spam.ExpandableDetailPresenter;
import app.notification.history.NotificationItem;
import app.notification.history.ParallaxPurchaseItem;
import app.notification.history.ParallaxRateItem;
import app.rating.RatingPrompt;
import app.recycler.ItemViewModel;
import app.settings.NavigationScreen;
import app.settings.PurchaseFragment;
import app.settings.SettingsFragment;
import app.settings.SortPagerFragment;
import app.ixvorio.SmsCaptchaFragment;
import app.task.TaskScheduler;
import app.widget.BlurAlertDialogBuilder;

import com.mirotra.np.ActivityRoutes;
import com.mirotra.np.R;

import notification.FadingFragment;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.appcompat.app.AlertDialog;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickDispatcher(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Same path as SwitchGroup's own clickListener: it flips the state, notifies
                // listeners and publishes the new value.
                SwitchGroup.toggle((SwitchGroup) this.target);
                return;
            case 1: {
                ObservableBoolean expanded = ((ExpandableDetailPresenter) this.target).expanded;
                expanded.s0(!expanded.b);
                return;
            }
            case 2: {
                // The target is notification.NotificationItem, which is not the NotificationItem
                // class used by case 8.
                ItemViewModel item = (notification.NotificationItem) this.target;
                // Runs only if the item has a FadingFragment registered.
                item.findComponent(FadingFragment.class).ifPresent(new ActionConsumer(6, item));
                return;
            }
            case 3:
                ((SortPagerFragment) this.target).setSortIndex(2);
                return;
            case 5: {
                ManagedComponent purchaseFragment = (PurchaseFragment) this.target;
                // An information dialog with only an OK button, which has no click listener.
                AlertDialog.Builder builder = new BlurAlertDialogBuilder(purchaseFragment.host);
                builder.setTitle(R.string.dialog_title_order_id);
                builder.setMessage(R.string.message_order_id);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
                return;
            }
            case 6: {
                ManagedComponent settingsFragment = (SettingsFragment) this.target;
                Context context = settingsFragment.host;
                // The host serves as the Context that starts the settings detail activity.
                context.startActivity(new Intent(context, ActivityRoutes.SettingsDetailActivity.class));
                return;
            }
            case 7: {
                ObservableBoolean selected = ((SmsCaptchaFragment.UnavailableOption) this.target).binder;
                selected.s0(!selected.b);
                return;
            }
            case 8:
                ((NotificationItem) this.target).onClicked();
                return;
            case 9: {
                ParallaxPurchaseItem purchaseItem = (ParallaxPurchaseItem) this.target;
                // The tab switch is posted first, and then the ActionTask runs on the main thread
                // with the clicked view.
                NavigationScreen.postTabChange(R.id.menu_rules, false);
                TaskScheduler.run(new ActionTask(3, purchaseItem, view), AndroidSchedulers.mainThread(), null);
                return;
            }
            case 10: {
                ParallaxRateItem rateItem = (ParallaxRateItem) this.target;
                BaseActivity activity = BaseActivity.get(view.getContext());
                RatingPrompt.show(activity);
                // The rating prompt is shown first, and then the click is forwarded to the item's
                // own listener.
                rateItem.rateListener.onClick(view);
                return;
            }
            default:
                // Clicks the prompt's target view only if one is set; a null target view is
                // skipped.
                java.util.Optional.ofNullable(((MaterialTapTargetPrompt.PromptView) this.target).getPromptOptions().getTargetView()).ifPresent(View::callOnClick);
        }
    }
}
