package app.filter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.UserHandle;
import android.view.View;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.UserHandles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.PackageUser;
import app.ui.InsetsListener;
import app.ui.InsetsState;
import compat.SystemServices;
import eventmodel.EventContext;
import eventmodel.EventContextImpl;
import eventmodel.EventRecord;
import eventstore.EventDatabase;
import eventstore.StoredEvent;
import eventstore.StoredEventImpl;
import insets.InsetsBox;
import insets.InsetsSync;
import net.HeaderSet;
import priority.EventPriority;
import window.WindowState;

/**
 * Multi-interface callback. First and second change type per method and are fixed at construction.
 */
public final class AppInfoLoader implements CacheFunctionUtil.Supplier, InsetsListener, Runnable, EventDatabase.DbFunction {
    public final Object first;
    public final Object second;

    @Override
    public final Object apply(Object obj) {
        EventDatabase eventDatabase = (EventDatabase) this.first;
        EventContext eventContext = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Starts with the context's own priority, up to the full batch size.
        ArrayList events = eventDatabase.loadEvents(database, eventContext, eventDatabase.config.getMaxBatchSize());
        EventPriority[] priorities = EventPriority.values();
        int length = priorities.length;
        int index = 0;
        // Fill the remaining batch with events of the other priorities
        while (true) {
            if (index >= length) {
                break;
            }
            EventPriority priority = priorities[index];
            if (priority != eventContext.getPriority()) {
                // Priorities are tried in enum order, stopping once the batch is full. With a
                // batch size of 100 and 60 events loaded, the next priority is asked for at most
                // 40.
                int remaining = eventDatabase.config.getMaxBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                EventContextImpl.Builder builder = EventContext.builder();
                builder.setBackendName(eventContext.getBackendName());
                builder.setPriority(priority);
                // Extras come from the original context, so only the priority differs.
                builder.extras = eventContext.getExtras();
                events.addAll(eventDatabase.loadEvents(database, builder.build(), remaining));
            }
            index++;
        }
        HashMap hashMap = new HashMap();
        // All metadata is fetched in one query. For example, ids 4, 9 and 12 give "event_id IN
        // (4,9,12)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((StoredEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        EventDatabase.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new androidx.biometric.h_2(24, hashMap));
        // Events with metadata are rebuilt and replaced in place, so order and count stay as
        // loaded. Events without metadata are kept unchanged.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(storedEvent.getId())) {
                EventRecord.Builder recordBuilder = storedEvent.getEvent().toBuilder();
                for (EventDatabase.MetadataEntry entry : (Set<EventDatabase.MetadataEntry>) hashMap.get(storedEvent.getId())) {
                    recordBuilder.addMetadata(entry.name, entry.value);
                }
                listIterator.set(new StoredEventImpl(storedEvent.getId(), storedEvent.getContext(), recordBuilder.build()));
            }
        }
        return events;
    }

    @Override
    public final InsetsState onApplyInsets(View view, InsetsState insets) {
        WindowState windowState = (WindowState) this.first;
        AtomicBoolean isInsetsAnimating = (AtomicBoolean) this.second;
        InsetsBox insetsBox = windowState.insets;
        // The window insets are applied on every call, and a change notification is sent only when
        // apply reports a change.
        if (InsetsSync.apply(windowState, insetsBox, insets)) {
            windowState.notifyPropertyChanged(149);
        }
        // While an insets animation runs, the animated insets and the IME state are left alone.
        if (!isInsetsAnimating.get()) {
            InsetsBox animateInsets = windowState.animateInsets;
            if (InsetsSync.apply(windowState, animateInsets, insets)) {
                windowState.notifyPropertyChanged(22);
            }
            boolean imeVisible = insets.impl.isVisible(8);
            windowState.host.setImeVisible(imeVisible);
        }
        return insets;
    }

    public AppInfoLoader(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        HeaderSet.Builder builder = (HeaderSet.Builder) this.first;
        String line = (String) this.second;
        // Splits at the first colon, so the value may itself contain colons.
        int indexOf = line.indexOf(":");
        if (indexOf == -1) {
            throw new IllegalArgumentException("Unexpected header: " + line);
        }
        // Only the name is trimmed: "Host: a:b" gives name "Host" and value " a:b".
        String name = line.substring(0, indexOf).trim();
        indexOf++;
        builder.add(name, line.substring(indexOf));
    }

    @Override
    public final Object get() {
        Context context = (Context) this.first;
        PackageUser packageUser = (PackageUser) this.second;
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        // Apps of the current user, or of all users, are looked up directly through
        // PackageManager. Other users go through LauncherApps.
        if (UserHandles.isOwnUserOrAll(context, packageUser.user)) {
            try {
                applicationInfo = packageManager.getApplicationInfo(packageUser.packageName, AppInfoCache.APP_INFO_FLAGS);
            } catch (Exception ignored) {
                // Package not available for this user; result stays null
            }
        } else {
            LauncherApps launcherApps = SystemServices.get(context, LauncherApps.class);
            UserHandle userHandle = UserHandles.getUserHandle(packageUser.user);
            // Below API 26 LauncherApps has no getApplicationInfo, so the info comes from the
            // first launchable activity. A package without one yields null.
            if (SdkVersion.isAtLeast(26)) {
                try {
                    applicationInfo = launcherApps.getApplicationInfo(packageUser.packageName, AppInfoCache.APP_INFO_FLAGS, userHandle);
                } catch (Exception ignored) {
                    // Package not available for this user; result stays null
                }
            } else {
                List<LauncherActivityInfo> activityList = launcherApps.getActivityList(packageUser.packageName, userHandle);
                if (!activityList.isEmpty()) {
                    applicationInfo = activityList.get(0).getApplicationInfo();
                }
            }
        }
        // Null when the package is missing or the lookup failed; lookup exceptions never escape.
        return applicationInfo;
    }
}
