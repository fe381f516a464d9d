package app.settings;

import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.text.format.DateUtils;

import app.filter.AppInfoCache;
import app.model.PackageUser;
import app.util.NotificationUtilsKt;

import java.util.LinkedHashSet;

/**
 * One snoozed notification in BottomSheetPage's list (RuleListViewModelFactory / NotificationAdapter):
 * the row of the excluded-items list (rv_exclude_items_item) filled from a StatusBarNotification
 * instead of a stored record. Text and relative time are computed once, at construction. The row's
 * button restores the snoozed notification (app.ui.binding.ActionClickListener kind 4).
 */
public final class NotificationRow extends notification.NotificationItem {
    public final BottomSheetPage viewModel;
    public final StatusBarNotification notification2;

    public NotificationRow(BottomSheetPage viewModel, StatusBarNotification sbn) {
        super(viewModel, null);
        this.viewModel = viewModel;
        this.notification2 = sbn;
        relativeTime = DateUtils.getRelativeTimeSpanString(sbn.getPostTime());
        // Title, text and sub text: the non-empty ones, each once, one per line.
        LinkedHashSet<String> parts = new LinkedHashSet<>();
        for (CharSequence part : new CharSequence[]{NotificationUtilsKt.getTitle(sbn), NotificationUtilsKt.getResolvedText(sbn), NotificationUtilsKt.getSubText(sbn)}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part.toString());
            }
        }
        content = String.join("\n", parts).trim();
        appName = AppInfoCache.getCachedAppName(viewModel.host, new PackageUser(sbn.getPackageName(), sbn.getUser()));
        clickListener = new app.ui.binding.ActionClickListener(4, this);
    }

    /**
     * The base class fills its fields from a stored record here; this row has none, so the
     * constructor fills them instead.
     */
    @Override
    public final void bind() {
        if (notification != null) {
            super.bind();
        }
    }

    @Override
    public final int getItemType() {
        // Key plus post time, so a repost under the same key is a new row.
        return (notification2.getKey() + notification2.getPostTime()).hashCode();
    }
}
