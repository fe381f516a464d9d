package app.notification;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.model.PackageUser;

import com.mirotra.base.util.ComponentFinder;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The apps whose notifications the listener lets pass untouched: no record, no rule, no score.
 * Each app is a package with its user, kept as one JSON entry of a string set; subject tells the
 * pages when the list was written.
 */
public final class AllowedApps {
    public static final String KEY = "allowed_apps";
    public static final AllowedApps INSTANCE = new AllowedApps();

    public final MmkvPreferences prefs = MmkvCache.instance.getStore("allowed_apps");
    public final PublishSubject<List<PackageUser>> subject = PublishSubject.create();
    private volatile Set<PackageUser> allowed;

    /** The stored apps, in no set order; entries that no longer decode are left out. */
    public List<PackageUser> loadAllowedApps() {
        ArrayList<PackageUser> list = new ArrayList<>();
        for (String entry : prefs.getStringSet(KEY, new HashSet<>())) {
            PackageUser user = (PackageUser) ComponentFinder.decodeOrNull(PackageUser.class, entry);
            if (user != null) {
                list.add(user);
            }
        }
        return list;
    }

    /** Replaces the stored list with users and tells the subscribers. */
    public void updateAllowedApps(Context context, List<PackageUser> users) {
        LinkedHashSet<String> entries = new LinkedHashSet<>();
        for (PackageUser user : users) {
            entries.add(ComponentFinder.encode(user));
        }
        prefs.putStringSet(KEY, entries);
        allowed = new HashSet<>(users);
        subject.onNext(new ArrayList<>(users));
    }

    public boolean isAllowed(Context context, PackageUser user) {
        Set<PackageUser> set = allowed;
        if (set == null) {
            set = new HashSet<>(loadAllowedApps());
            allowed = set;
        }
        return set.contains(user);
    }
}
