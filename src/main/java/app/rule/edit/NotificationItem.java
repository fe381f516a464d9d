/*
 * Row view model for one stored notification that matched the rule under test. The constructor
 * precomputes three display values: the relative post time, a summary from the title, text and
 * subText, and the app name looked up by UID. The overrides supply the row's layout and an id
 * derived from the notification key and post time.
 */
package app.rule.edit;

import com.mirotra.base.util.SwitchPredicate;

import android.text.format.DateUtils;

import com.mirotra.np.R;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.filter.AppInfoCache;
import app.filter.DataMapper;
import app.recycler.ItemViewModel;
import app.rules.ui.PredicateFilter;
import app.rule2.NotificationRecord;

public final class NotificationItem extends ItemViewModel {
    public final NotificationRecord notification;
    public CharSequence relativeTime;
    public String summary;
    public String appName;

    public NotificationItem(final RuleEditList owner, final NotificationRecord notification) {
        super(owner);
        this.notification = notification;
        // 时间
        this.relativeTime = DateUtils.getRelativeTimeSpanString(notification.postTime);
        // 标题文字
        this.summary = ((String) Stream.of(notification.title, notification.text, notification.subText)
                .filter(new SwitchPredicate(12)).map(new DataMapper(17)).filter(new PredicateFilter(9)).distinct().collect(Collectors.joining("\n"))).trim();
        // This needs the owner's context, so it runs after super has attached the owner; the name
        // comes from AppInfoCache keyed by the notification's appUID.
        this.appName = AppInfoCache.getCachedAppName(getContext(), notification.appUID);
    }

    @Override
    public final int getItemId() {
        return R.layout.rv_edit_rule_test_item;
    }

    @Override
    public final int getItemType() {
        // The key string is joined with the post time before hashing, so the same post of the same
        // notification gives the same id. For example, key "k" with time 5 hashes "k5". Different
        // pairs can still collide.
        return (notification.key + notification.postTime).hashCode();
    }

    @Override
    public final int layoutId() {
        return 395;
    }
}
