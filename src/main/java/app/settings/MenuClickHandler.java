/*
 * Click listener whose kind picks one of five actions. 0 switches to the analytics tab, 1 pushes a
 * new PurchaseEvent onto the AnalyticsTracker events subject, and 2 posts menu event 2 through
 * PurchaseFragment. 3 shows a dialog explaining the delay on dismiss, and any other kind shows a
 * dialog about including ongoing notifications. Both dialogs are built on the activity found from
 * the clicked view's context and have only an OK button with no handler.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.holder.BaseActivity;
import app.task.AnalyticsTracker;
import app.widget.BlurAlertDialogBuilder;
import com.mirotra.np.R;

public final class MenuClickHandler implements View.OnClickListener {
    public final int kind;

    public MenuClickHandler(int arg) {
        this.kind = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavigationScreen.postTabChange(R.id.menu_analytics, false);
                
                break;
            case 1:
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                // Each click emits a fresh PurchaseEvent straight into the tracker's events
                // subject.
                tracker.events.onNext(new PurchaseFragment.PurchaseEvent());
                
                break;
            case 2:
                PurchaseFragment.postMenuEvent(2);

                break;
            case 3:
                // Kinds 3 and default differ only in the title and message resources.
                BaseActivity activity = BaseActivity.get(view.getContext());
                AlertDialog.Builder builder = new BlurAlertDialogBuilder(activity);
                builder.setTitle(R.string.title_delay_on_dismiss);
                builder.setMessage(R.string.message_delay_on_dismiss);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
                
                break;
            default:
                BaseActivity activity2 = BaseActivity.get(view.getContext());
                AlertDialog.Builder builder2 = new BlurAlertDialogBuilder(activity2);
                builder2.setTitle(R.string.title_include_ongoing);
                builder2.setMessage(R.string.description_include_ongoing);
                builder2.setPositiveButton(android.R.string.ok, null);
                builder2.show();
                
                break;
        }
    }

}
