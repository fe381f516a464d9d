/*
 * IntConsumer that switches on kind. Kind 0 inserts the view for the chip at that index in a
 * ChipManager. Kind 1 forwards the index to another IntConsumer. Any other kind raises a per-index
 * count in NotifyCountCache.
 */
package ui.chips;

import androidx.appcompat.widget.t_2;

import app.notification.NotifyCountCache;
import app.rule2.NotificationRecord;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.design.view.inputChips.ChipManager;


import java.util.function.IntConsumer;

public final class IndexConsumer implements IntConsumer {
    @Override
    public final void accept(int index) {
        switch (kind) {
            case 0:
                ChipManager.ChipRemover self = (ChipManager.ChipRemover) this.target;
                self.outer.insertChipView(self.outer.chips.get(index), index);
                return;
            case 1:
                ((IntConsumer) target).accept(index);
                return;
            default:
                final NotificationRecord record = (NotificationRecord) target;

                NotifyCountCache notifyCountCache = NotifyCountCache.INSTANCE;
                String key = record.key;
                NotifyCountCache.CountEntry countEntry = notifyCountCache.loadEntry(index);
                // A missing entry starts from a new CountEntry(0). After the increment, the entry
                // is encoded by ComponentFinder and stored under the key t_2.j builds from an
                // empty string and the index.
                if (countEntry == null) {
                    countEntry = new NotifyCountCache.CountEntry(0);
                }
                countEntry.count++;
                notifyCountCache.store.putString(t_2.j("", index), ComponentFinder.encode(countEntry));
        }
    }

    public final int kind;
    public final Object target;

    public IndexConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
