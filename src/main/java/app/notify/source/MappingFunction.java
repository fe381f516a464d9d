/*
 * Function whose kind picks one of two mappings. Kind 0 asks a notification source for its
 * SourceInfo, using the stored Context and NotificationRecord. Any other kind turns a
 * messaging-style message into a NotificationRow for a list, taking the context from the
 * ComponentHost held in second.
 */
package app.notify.source;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.core.graphics.drawable.IconCompat;

import java.util.function.Function;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import app.lifecycle.ComponentHost;
import app.notification3.NotificationListViewModel;
import app.rule2.NotificationRecord;

import com.mirotra.base.util.TimeFormatUtil;

public final class MappingFunction implements java.util.function.Function {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((NotificationSource) obj).findSource((Context) this.first, (NotificationRecord) this.second);
            default: {
                // This branch does not read first; second must be a ComponentHost.
                ComponentHost h_22 = (ComponentHost) this.second;
                NotificationCompat.MessagingStyle.Message group = (NotificationCompat.MessagingStyle.Message) obj;
                Context context = h_22.getContext();
                Person extra = group.getPerson();
                // Without a Person, both the sender name and the icon are null.
                CharSequence remove = extra != null ? extra.getName() : null;
                // show the date as well when the message is not from today
                int flags =
                        TimeFormatUtil.toEpochDay(group.getTimestamp())
                                        != TimeFormatUtil.toEpochDay(System.currentTimeMillis())
                                ? 16 | 1
                                : 1;
                String dateTime = DateUtils.formatDateTime(context, group.getTimestamp(), flags);
                IconCompat iconCompat = extra != null ? extra.getIcon() : null;
                return new NotificationListViewModel.NotificationRow(
                        iconCompat, remove, group.getText(), dateTime);
            }
        }
    }

    public MappingFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Both branches call the interface defaults, here and in compose.
     */
    @Override // java.util.function.Function
    public final java.util.function.Function andThen(java.util.function.Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final java.util.function.Function compose(java.util.function.Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
