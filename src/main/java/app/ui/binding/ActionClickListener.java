package app.ui.binding;

import android.view.View;

import app.settings.SortPagerFragment;

/**
 * Click on an entry of the sort menu, or (kind 0) on a fold button, or on a row's or chip's button (kinds 4, 6, 7). Kind 2 is the "sort by count" entry: it sets the page's
 * sort index to 0, the count order that the menu shows as checked for index 0.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The fold button of the rule list's action bar: folds or unfolds the bar.
                ((DrawableBindingState) this.target).toggle();
                return;
            case 3: {
                // BackupDialogPage's "backup" button: a menu to export the rules to a file or to the clipboard, the
                // counterpart of the "restore" button's import menu (SwitchClickListener kind 3).
                app.settings.BackupDialogPage page = (app.settings.BackupDialogPage) this.target;
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(page.host, view);
                popup.getMenu().add(android.view.Menu.NONE, com.mirotra.np.R.string.btn_export_clip, android.view.Menu.NONE, com.mirotra.np.R.string.btn_export_clip);
                popup.getMenu().add(android.view.Menu.NONE, com.mirotra.np.R.string.btn_export_file, android.view.Menu.NONE, com.mirotra.np.R.string.btn_export_file);
                popup.setOnMenuItemClickListener(new androidx.biometric.j_2(8, page));
                popup.show();
                return;
            }
            case 4: {
                // A snoozed sheet row's button (NotificationRow.clickListener): restores the snoozed notification, as the
                // timeline row's restore button does, and the sheet's list is loaded again.
                app.settings.NotificationRow row = (app.settings.NotificationRow) this.target;
                ((autodispose2.SingleSubscribeProxy<Boolean>) app.init.NotificationChecker.isRestored(row.viewModel.host, row.notification2)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .to(row.bindUntil(app.lifecycle.LifecycleStep.Destroy)))
                        .subscribe(restored -> row.viewModel.finder.refresh(), new app.binding2.ErrorConsumer(15));
                return;
            }
            case 5:
                // ChangeSoundEffect.clickListener: the sound row opens the ringtone picker.
                ((app.rule.effect.ChangeSoundEffect) this.target).pickSound();
                return;
            case 6: {
                // The filter bar's "Apps" chip (NotificationFilterViewModel.appSearchItem): shows the app list to filter
                // by, as the "Filters" chip (SwitchClickListener kind 5) shows the rule list.
                app.settings.NotificationFilterViewModel filter = (app.settings.NotificationFilterViewModel) this.target;
                filter.menuVisible.set(true);
                app.settings.NavigationScreen.postTabChange(com.mirotra.np.R.id.menu_rules, false);
                return;
            }
            case 7:
                // A history row's open button (NotificationItem.actionClick): opens the notification, the body of
                // SwitchClickListener kind 7.
                new app.rules.ui.SwitchClickListener(7, this.target).onClick(view);
                return;
            default:
                ((SortPagerFragment) this.target).setSortIndex(0);
                return;
        }
    }
}
