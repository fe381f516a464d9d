/*
 * Builds a list row for one status-bar notification. The constructor works out the relative post
 * time, a multi-line content string and the cached app name up front, so bind has nothing left to
 * do.
 */
package app.settings;

import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;

import app.items.BaseListItem;
import app.ui.binding.ActionClickListener;
import app.model.PackageUser;
import app.util.NotificationUtilsKt;
import app.util.ShortNameCache;

import com.mirotra.base.util.TextUtil;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NotificationItem extends BaseListItem {

    public final BottomSheetPage viewModel;
    public final StatusBarNotification notification2;

    public NotificationItem(BottomSheetPage vm, StatusBarNotification sbn) {
        super(vm, null);
        viewModel = vm;
        notification2 = sbn;

        // This is computed once from the post time, so the text stays as it was when the item was
        // built.
        relativeTime = DateUtils.getRelativeTimeSpanString(sbn.getPostTime());
        CharSequence[] parts = new CharSequence[]{
                NotificationUtilsKt.getTitle(sbn),
                NotificationUtilsKt.getResolvedText(sbn),
                NotificationUtilsKt.getSubText(sbn)};
        // keep only the non-empty parts, one per line
        ArrayList list = new ArrayList<>();
        for (CharSequence part : parts) {
            if (!TextUtil.isEmpty(part)) {
                list.add(part);
            }
        }
        // distinct drops repeated parts, so a title "Hi" with text "Hi" and an empty sub-text
        // gives just "Hi". A limit of -1 means no truncation, and trim strips the outer
        // whitespace.
        content = StringsKt.trim(CollectionsKt.joinToString(CollectionsKt.distinct(list), "\n", "", "", -1, "...", null)).toString();

        appName = ShortNameCache.getCachedAppName(
                androidx.activity.result.d_2.a(this),
                new PackageUser(notification2.getPackageName(), notification2.getUser())
        );
        clickListener = new ActionClickListener(4, this);
    }

    @Override
    public final void bind() {

    }

    @Override
    public final int getItemType() {
        // The key's text is joined with the post time before hashing, so key "k" posted at 5
        // hashes "k5", and a repost of the same key gives a different value.
        return (notification2.getKey() + notification2.getPostTime()).hashCode();
    }

}
