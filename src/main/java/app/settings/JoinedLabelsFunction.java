/*
 * Builds a one-line summary of the active notification filters. From the dismiss-reason, type and
 * AI-type groups of a NotificationFilterViewModel, it keeps those with a non-zero selection. It
 * then takes each kept group's selected item description and joins them with the app's delimiter
 * string. The integer argument is not used, so the result depends only on the view model's current
 * state.
 */
package app.settings;

import java.util.ArrayList;

import app.binding.ItemListViewModel;
import app.binding.ActionItem;
import com.mirotra.np.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class JoinedLabelsFunction extends Lambda implements Function1 {
    public final NotificationFilterViewModel source;

    public JoinedLabelsFunction(NotificationFilterViewModel notificationFilterViewModel) {
        super(1);
        this.source = notificationFilterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence;
        ((Number) obj).intValue();
        NotificationFilterViewModel notificationFilterViewModel = this.source;
        // The order is fixed as dismiss reason, type, then AI type, and this is the order of the
        // joined text.
        ItemListViewModel[] groups = new ItemListViewModel[]{notificationFilterViewModel.dismissReasonGroup, notificationFilterViewModel.typeGroup, notificationFilterViewModel.aiTypeGroup};
        ArrayList arrayList = new ArrayList();
        for (ItemListViewModel group : groups) {
            // A selection of 0 counts as no filter, so that group adds nothing.
            if (group.selection.get() != 0) {
                arrayList.add(group);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (ItemListViewModel group : (ArrayList<ItemListViewModel>) arrayList) {
            ActionItem actionItem = (ActionItem) group.selectedItem.get();
            if (actionItem != null) {
                charSequence = actionItem.description;
            } else {
                charSequence = null;
            }
            // A group with no selected item or a null description is dropped, rather than leaving
            // an empty gap between delimiters.
            if (charSequence != null) {
                arrayList2.add(charSequence);
            }
        }
        String string = notificationFilterViewModel.host.getString(R.string.delimiter);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.delimiter)");
        // A limit of -1 means no truncation and there is no prefix or suffix. For example,
        // descriptions "A" and "B" give "A", the delimiter, then "B"; no selections give an empty
        // string.
        return CollectionsKt.joinToString(arrayList2, string, "", "", -1, "...", null);
    }
}
