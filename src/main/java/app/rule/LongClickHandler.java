/*
 * Handles long presses on list items in two modes chosen by kind. Kind 0 opens a menu of backup,
 * merge and delete actions for a filter rule card. Any other kind treats the item as a
 * notification history entry: it starts a notification query when sbn is null and reveals the
 * item's stub together with its mute status panel.
 */
package app.rule;

import android.app.Activity;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.activity.result.d_2;
import androidx.databinding.ViewStubProxy;

import app.init.DialogClickAction;
import app.lifecycle.LifecycleStep;
import app.notification.NotificationStore;
import app.notification.history.NotificationItem;
import app.notification.history.NotificationUpdateConsumer;
import app.notification2.TaggedConsumer;
import app.recycler.ItemViewModel;
import app.rule2.NotificationRecord;
import app.settings.MuteStatusPanel;
import app.task.ErrorConsumer;
import app.widget.BlurAlertDialogBuilder;

import com.mirotra.base.util.UriUtils;
import com.mirotra.base.util.UserHandles;
import com.mirotra.np.R;

import autodispose2.MaybeSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.appcompat.app.AlertDialog;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final ItemViewModel item;

    public LongClickHandler(ItemViewModel item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 always consumes the press, returning true after showing the dialog.
                FilterRuleCard card = (FilterRuleCard) this.item;
                card.getClass();
                AlertDialog.Builder builder = new BlurAlertDialogBuilder(d_2.a(card));
                String title = d_2.a(card).getString(R.string.title_rule_name, card.displayName);
                builder.setTitle(title);
                // The four entries run backup to file, backup to clipboard, merge, delete;
                // DialogClickAction of kind 3 receives the tapped index in this order.
                builder.setItems(new CharSequence[]{d_2.a(card).getText(R.string.btn_backup_backup_file),
                        d_2.a(card).getText(R.string.btn_backup_backup_clip),
                        d_2.a(card).getText(R.string.btn_merge_to),
                        d_2.a(card).getText(R.string.btn_delete)}, new DialogClickAction(3, card));
                builder.show();
                return true;
            default:
                NotificationItem item = (NotificationItem) this.item;
                // Only while sbn is null, the notification is queried by the record's key and post
                // time, delivered on the main thread, and the subscription is disposed when the
                // view is destroyed.
                if (item.sbn == null) {
                    androidx.collection.LruCache<String, StatusBarNotification> notifications = NotificationStore.recentNotifications;
                    Activity activity = d_2.a(item);
                    NotificationRecord record = item.record;
                    ((MaybeSubscribeProxy) NotificationStore.queryNotification(activity, record.key, record.postTime)
                            .observeOn(AndroidSchedulers.mainThread()).to(item.bindUntil(LifecycleStep.DestroyView)))
                            .subscribe(new NotificationUpdateConsumer(item, 1), new ErrorConsumer(22));
                    // Set right away, without waiting for the query: true only when the record's
                    // effective app user is the current user and some activity can handle the
                    // settings intent.
                    item.intentAvailable = UserHandles.isCurrentUser(d_2.a(item), item.getRecord().getEffectiveAppUID().user)
                            && UriUtils.canHandle(d_2.a(item), new Intent(NotificationItem.SETTINGS_ACTION));
                    item.q0(337);
                }
                ViewStubProxy b = item.getBinding2();
                // With no stub binding there is nothing to reveal, and returning false leaves the
                // press unconsumed.
                if (b == null) {
                    return false;
                } else {
                    if (!b.a()) {
                        b.a.inflate();
                    }

                    item.findComponent(MuteStatusPanel.class).ifPresent(new TaggedConsumer(5,item));
                    return true;
                }
        }

    }
}
