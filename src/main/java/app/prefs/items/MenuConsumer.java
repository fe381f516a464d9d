/*
 * Two stream callbacks share one Consumer type, each capturing a target and an argument. Kind 0
 * adds one popup menu entry per SelectItem to a captured Menu, using the tag's hash code as the
 * item id, which SelectPrefItem.onMenuItemClick later matches back. Any other kind passes each
 * notification to an MlNotificationFilter together with the captured ranking map.
 */
package app.prefs.items;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;

import app.notify.MlNotificationFilter;
import androidx.core.content.ContextCompat;

import com.mirotra.np.R;

import java.util.function.Consumer;

import java.util.HashMap;

// One consumer class shared by several call sites; kind selects the behaviour.
public final class MenuConsumer implements Consumer {
    /**
     * 0 selects the menu builder; every other value selects notification filtering.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public MenuConsumer(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        CharSequence charSequence2;
        int hashCode;
        switch (this.kind) {
            case 0:
                SelectPrefItem selectPrefItem = (SelectPrefItem) this.target;
                Menu menu = (Menu) this.argument;
                SelectPrefItem.SelectItem selectItem = (SelectPrefItem.SelectItem) obj;
                // The selected entry is drawn in the accent colour.
                if (selectPrefItem.selected == selectItem.tag) {
                    charSequence2 = selectItem.label;
                    // An empty or null label is added without a span. Otherwise the whole label
                    // gets the accent colour span with flags 17 (SPAN_INCLUSIVE_EXCLUSIVE).
                    if (!TextUtils.isEmpty(charSequence2)) {
                        SpannableString valueOf = SpannableString.valueOf(charSequence2);
                        valueOf.setSpan(new ForegroundColorSpan(ContextCompat.getColor(selectPrefItem.context, R.color.colorAccent)), 0, selectItem.label.length(), 17);
                        charSequence2 = valueOf;
                    }
                    hashCode = selectItem.tag.hashCode();
                } else {
                    hashCode = selectItem.tag.hashCode();
                    charSequence2 = selectItem.label;
                }
                // Group 0 and order 0 are used for every entry, so items keep stream order. Two
                // tags with equal hash codes would share one item id.
                menu.add(0, hashCode, 0, charSequence2);
                return;
            default:
                MlNotificationFilter mlNotificationFilter = (MlNotificationFilter) this.target;
                NotificationListenerService.RankingMap rankingMap = (NotificationListenerService.RankingMap) this.argument;
                StatusBarNotification statusBarNotification = (StatusBarNotification) obj;
                HashMap hashMap = MlNotificationFilter.groupedKeys;
                // Every notification is filtered with the same ranking map captured at
                // construction.
                mlNotificationFilter.filterNotification(statusBarNotification, rankingMap);
                return;
        }
    }
}
