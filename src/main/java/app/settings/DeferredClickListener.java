/*
 * Handles three click actions chosen by kind. Each one casts the stored target, and the argument
 * where needed, to the type that kind expects. Kind 0 opens the backup dialog of a
 * RuleFilterFragment. Kind 1 switches to the timeline tab and filters it by a package user. Any
 * other kind opens a time picker on a LaterTimeEffect for a chip.
 */
package app.settings;

import android.view.View;

import ui.chips.ChipItem;
import app.model.PackageUser;
import app.lifecycle.BindingBase;
import app.lifecycle.ManagedComponent;
import app.rule.FilterRuleCard;
import app.rule.effect.LaterTimeEffect;
import app.recycler.ItemViewModel;
import com.mirotra.np.R;

public final class DeferredClickListener implements View.OnClickListener {
    public final int kind;
    public final BindingBase target;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    ManagedComponent component = (RuleFilterFragment) this.target;
                    // The backup page is looked up at click time and may be absent, in which case
                    // the click does nothing.
                    BackupDialogPage page = (BackupDialogPage) component.findComponentOrNull(BackupDialogPage.class);
                    if (page != null) {
                        page.showBackupDialog();
                    }
                    return;
                }
            case 1:
                {
                    ItemViewModel card = (FilterRuleCard) this.target;
                    PackageUser user = (PackageUser) this.argument;
                    SearchViewModel searchEntryPanel = (SearchViewModel) card.findComponent(SearchViewModel.class).orElse(null);
                    NotificationFilterViewModel notificationFilterViewModel = (NotificationFilterViewModel) card.findComponent(NotificationFilterViewModel.class).orElse(null);
                    // Both view models must be present. If either is missing, neither the tab
                    // change nor the uid filter happens.
                    if (searchEntryPanel != null && notificationFilterViewModel != null) {
                        NavigationScreen.postTabChange(R.id.menu_timeline, false);
                        notificationFilterViewModel.addSelectedUid(user);
                    }
                    return;
                }
            default:
                {
                    LaterTimeEffect laterTimeEffect = (LaterTimeEffect) this.target;
                    ChipItem chipItem = (ChipItem) this.argument;
                    laterTimeEffect.showTimePicker(chipItem);
                    return;
                }
        }
    }

    public DeferredClickListener(BindingBase target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
