/*
 * Dialog button handler whose kind decides how the untyped target and argument are cast and used;
 * a mismatched pair throws ClassCastException on click. Kind 0 turns a foreground feature off for
 * a SettingsFragment and unchecks its switch. Kind 1 drops an item from an AppListPage selection.
 * Any other kind passes a link string to LinkHandler.
 */
package app.settings;

import android.content.DialogInterface;
import app.notification.history.NotificationItem;
import app.billing.LinkHandler;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.notify.ForegroundController;
import app.prefs.items.SwitchGroup;

public final class DialogClickAction implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                ManagedComponent component = (SettingsFragment) this.target;
                SwitchGroup group = (SwitchGroup) this.argument;
                ForegroundController.sendEnabledState(component.host, false);
                group.setChecked(false);
                break;
            }
            case 1: {
                AppListPage page = (AppListPage) this.target;
                NotificationItem entry = (NotificationItem) this.argument;
                page.selectedItems.remove(entry);
                page.notifyPropertyChanged(363);
                break;
            }
            default: {
                LinkHandler.handleLink((BaseActivity) this.target, (String) this.argument);
                break;
            }
        }
    }

    public DialogClickAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
