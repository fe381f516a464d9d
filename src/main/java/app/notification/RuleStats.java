/*
 * Counts rule activity in a key-value store and keeps a short in-memory list of recent records.
 * addItem bumps two counters, moves the record's effective app uid to the front of a 》-joined list
 * and, when asked, puts the record at the head of items. removeItem and reset undo parts of this.
 */
package app.notification;

import com.mirotra.base.util.MappingFunction;

import android.content.Context;

import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.init.AppInitFunction;
import app.notification.actions.NotificationIntFunction;
import app.recycler.RecordPredicate;
import app.observe.SuccessConsumer;
import app.rule2.NotificationRecord;
import app.state.AppUtils;
import app.task.EventSource;
import app.task.FailureConsumer;

import com.mirotra.base.util.shuttle.CrossProcess;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import autodispose2.SingleSubscribeProxy;
import streamutil.StreamFilters;

public enum RuleStats {
    INSTANCE;
    
    /**
     * After addItem, holds at most five records, newest first, with no two sharing the key from
     * MappingFunction(9).
     */
    public ArrayList<NotificationRecord> items = new ArrayList<>();
    public MmkvPreferences settings = MmkvCache.getInstance().getStore("562DE32");

    public final void removeItem(NotificationRecord notificationRecord) {
        NotificationRecord notificationRecord2 = (NotificationRecord) this.items.stream().filter(new RecordPredicate(5, notificationRecord)).findFirst().orElse(null);
        if (notificationRecord2 != null) {
            this.items.remove(notificationRecord2);
            MmkvPreferences mmkvPreferences = this.settings;
            // notifyInt takes the value first and the key second, unlike notifyString. The counter
            // is decremented only when a matching record was found.
            mmkvPreferences.notifyInt(mmkvPreferences.getInt("662DC32", 0) - 1, "662DC32");
        }
    }

    public final void addItem(NotificationRecord notificationRecord, boolean z) {
        MmkvPreferences mmkvPreferences = this.settings;
        mmkvPreferences.notifyInt(mmkvPreferences.getInt("662DD32", 0) + 1, "662DD32");
        MmkvPreferences mmkvPreferences2 = this.settings;
        mmkvPreferences2.notifyInt(mmkvPreferences2.getInt("662DC32", 0) + 1, "662DC32");
        // The new uid comes first and distinct keeps the first occurrence, so a repeated uid moves
        // to the front instead of appearing twice.
        String joining = Stream.concat(Stream.of(notificationRecord.getEffectiveAppUID().toString()), Stream.of(this.settings.getString("662DB32", "").split("》"))).distinct().collect(Collectors.joining("》"));
        this.settings.notifyString("662DB32", joining);
        if (z) {
            List list = (List) Stream.concat(Stream.of(notificationRecord), this.items.stream()).filter(StreamFilters.distinctBy(new MappingFunction(9))).limit(5).collect(Collectors.toList());
            this.items.clear();
            this.items.addAll(list);
        }
    }

    public final void reset(Context context) {
        // Only 662DC32 and 662DB32 are cleared here; 662DD32 keeps its total.
        this.settings.notifyInt(0, "662DC32");
        this.settings.removeKey("662DB32");
        // A secondary process clears its own list; any other process sends AppInitFunction(1)
        // through CrossProcess instead.
        if (AppUtils.isSecondaryProcess()) {
            this.items.clear();
        } else {
            ((SingleSubscribeProxy) CrossProcess.on("content://com.mirotra.np.S").with(context).send(new AppInitFunction(1)).to(EventSource.converter())).subscribe(new SuccessConsumer(8), new FailureConsumer(5));
        }
    }

    RuleStats() {
        // On the first construction only, 662DD32 is seeded with a sum over all current rules,
        // which also loads RuleManager's rule list.
        if (this.settings.getBoolean("66B0CC", true)) {
            this.settings.notifyBoolean("66B0CC", false);
            this.settings.notifyInt(RuleManager.INSTANCE.getRules().stream().mapToInt(new NotificationIntFunction(2)).sum(), "662DD32");
        }
    }
}
