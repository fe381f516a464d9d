package app.settings;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionItem;
import app.binding.ItemListViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the subtitle of NotificationFilterViewModel's filter row (reloadTrigger) whenever the
 * dismiss-reason, type or AI-type selection changes: the titles of the chosen entries of the three
 * groups joined by ", ", or null (no subtitle) while no group has a selection.
 */
public final class NotificationCardContentBinding extends Lambda implements Function1 {
    public final NotificationFilterViewModel viewModel;

    public NotificationCardContentBinding(NotificationFilterViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List<String> parts = new ArrayList<>();
        for (ItemListViewModel group : new ItemListViewModel[]{viewModel.dismissReasonGroup, viewModel.typeGroup, viewModel.aiTypeGroup}) {
            ActionItem item = group == null ? null : group.selectedItem.get();
            // Selection 0 is the "clear" entry, which means no filter of that group.
            if (group != null && group.selection.get() != 0 && item != null && item.title != null) {
                parts.add(item.title.toString());
            }
        }
        return parts.isEmpty() ? null : String.join(", ", parts);
    }
}
