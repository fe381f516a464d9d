/*
 * Builds one NotificationRow per model, bound to the owner's viewModel.
 */
package app.settings;

import android.service.notification.StatusBarNotification;

import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;

public final class NotificationAdapter extends ItemAdapter.ItemStreamFactory {
    public final RuleListViewModelFactory owner;

    @Override
    public final ItemViewModel createItem(Object model) {
        // A model that is not a StatusBarNotification fails this cast with ClassCastException.
        return new NotificationRow(owner.viewModel, (StatusBarNotification) model);
    }

    public NotificationAdapter(RuleListViewModelFactory owner) {
        super(owner);
        this.owner = owner;
    }
}
