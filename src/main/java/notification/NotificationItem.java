/*
 * A list item view model for one NotificationRecord. The constructor calls bind, which derives the
 * relative post time, the content text, the cached app name and the click listener from the
 * record.
 */
package notification;

import com.mirotra.base.util.MappingFunction;

import android.text.format.DateUtils;
import android.view.View;

import app.filter.AppInfoCache;
import app.filter.FlagPredicate;
import app.lifecycle.ComponentHost;
import app.prefs.items.ClickDispatcher;
import app.recycler.ItemViewModel;
import app.rule2.NotificationRecord;
import app.rules.ui.PredicateFilter;

import com.mirotra.np.R;

import java.util.stream.Collectors;
import java.util.stream.Stream;

public class NotificationItem extends ItemViewModel {

  public View.OnClickListener clickListener;

  public String appName;

  public String content;

  public final NotificationRecord notification;

  public CharSequence relativeTime;

  public NotificationItem(ComponentHost host, NotificationRecord record) {
    super(host);
    notification = record;
    bind();
  }

  public void bind() {
    relativeTime = DateUtils.getRelativeTimeSpanString(notification.postTime);
    // Title, text and subtext pass through filter and map stages, duplicates left after mapping
    // collapse to one, and the rest are joined by newlines and trimmed.
    content =
        ((String) Stream.of(notification.title, notification.text, notification.subText)
            .filter(new PredicateFilter(5))
            .map(new MappingFunction(13))
            .filter(new FlagPredicate(12))
            .distinct()
            .collect(Collectors.joining("\n")))
            .trim();
    appName = AppInfoCache.getCachedAppName(getContext(), notification.appUID);
    clickListener = new ClickDispatcher(2, this);
  }

  @Override
  public int getItemType() {
    // Hashes the concatenated key and post time, e.g. key "k" and time 5 hash "k5", so equal pairs
    // give equal values.
    return (notification.key + notification.postTime).hashCode();
  }

  @Override
  public final int getItemId() {
    return R.layout.rv_exclude_items_item;
  }

  @Override
  public final int layoutId() {
    return 395;
  }
}
