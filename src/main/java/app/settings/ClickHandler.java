/*
 * Single click listener whose behaviour is fixed by the integer given at construction. 0 switches
 * the navigation tab to the rules menu, 1 posts menu event 1 through PurchaseFragment, and any
 * other value opens an information dialog about dismiss notifications on the activity found from
 * the clicked view, with only an OK button and no handler.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.holder.BaseActivity;
import app.widget.BlurAlertDialogBuilder;
import com.mirotra.np.R;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public ClickHandler(int arg) {
        this.kind = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavigationScreen.postTabChange(R.id.menu_rules, false);
                break;
            case 1:
                PurchaseFragment.postMenuEvent(1);
                break;
            // Every value other than 0 and 1 lands here, negatives included.
            default:
                BaseActivity activity = BaseActivity.get(view.getContext());
                AlertDialog.Builder builder = new BlurAlertDialogBuilder(activity);
                builder.setTitle(R.string.pref_title_dismiss_notify);
                builder.setMessage(R.string.pref_message_dismiss_notify);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
                break;
        }
    }

}
