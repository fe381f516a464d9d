package app.ml.spam;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.graphics.ColorUtils;

import app.notification.history.NotificationItem;
import app.settings.AppListPage;
import app.settings.ProgressPage;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success side of a few page chains, picked by kind.
 * Kind 2 (UndoClickListener): the "deleted" snack bar timed out without an undo, so, unless the
 * shared flag shows the snack bar was already handled, the delete is committed (second = the
 * Runnable that drops the record).
 * Kind 3 (ConfirmClickListener): the ongoing notification was snoozed, so the item leaves the
 * page's selection (property 363), as ActionConsumer kind 2 does after a restore.
 * Kind 1 is ProgressPage's 30 ms colour tick (second = the four resolved colours): the page's
 * accent colour (lastIndex, property 169, read by the bindings as a colour) moves through the
 * four colours, one second from each to the next.
 */
public final class ResultCallback implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 1: {
                ProgressPage page = (ProgressPage) this.first;
                int[] colors = (int[]) this.second;
                float position = (System.currentTimeMillis() % (colors.length * 1000L)) / 1000F;
                int index = (int) position;
                page.lastIndex = ColorUtils.blendARGB(colors[index], colors[(index + 1) % colors.length], position - index);
                page.notifyPropertyChanged(169);
                return;
            }
            case 2: {
                AtomicBoolean handled = (AtomicBoolean) this.first;
                Runnable commit = (Runnable) this.second;
                if (!handled.getAndSet(true)) {
                    commit.run();
                }
                return;
            }
            case 3: {
                AppListPage page = (AppListPage) this.first;
                NotificationItem item = (NotificationItem) this.second;
                page.selectedItems.remove(item);
                page.notifyPropertyChanged(363);
                return;
            }
            default:
                throw new UnsupportedOperationException("ResultCallback kind " + this.kind);
        }
    }
}
