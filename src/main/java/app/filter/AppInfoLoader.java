/*
 * Holds two untyped fields whose meaning depends on which interface method is called. As an insets
 * listener they are an insets state holder and an animation flag; as a Runnable, a header builder
 * and a raw header line; as a supplier, a Context and a package/user pair. Each entry point casts
 * first and second to the types it expects, so the constructor pair must match the method that
 * will run, or the cast throws ClassCastException.
 */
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
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.content.ContextCompat;
import animation.AnimationHelper;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.WindowInsetsHelper;
import okhttp3.Headers;

public final class AppInfoLoader implements CacheFunctionUtil.Supplier, OnApplyWindowInsetsListener, Runnable {
    public final Object first;
    public final Object second;

    public final Object apply(Object obj) {
        // The event-store batch load R8 merged in here is the datatransport library's own lambda;
        // the library keeps its own copy, so the app never calls this.
        throw new UnsupportedOperationException("datatransport event store");
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AnimationHelper windowState = (AnimationHelper) this.first;
        AtomicBoolean isInsetsAnimating = (AtomicBoolean) this.second;
        // The persistent insets box is refreshed on every dispatch, but listeners of property 149
        // are notified just when applyInsets returns true.
        InsetsSnapshot insetsBox = windowState.insets;
        if (WindowInsetsHelper.applyInsets(windowState, insetsBox, insets)) {
            windowState.notifyPropertyChanged(149);
        }
        // While the flag in second is true, the animate box, property 22 and the observable are
        // left untouched; they pick up the current insets on the next dispatch that sees the flag
        // false.
        if (!isInsetsAnimating.get()) {
            InsetsSnapshot animateInsets = windowState.animateInsets;
            if (WindowInsetsHelper.applyInsets(windowState, animateInsets, insets)) {
                windowState.notifyPropertyChanged(22);
            }
            boolean imeVisible = insets.isVisible(8);
            windowState.observable.set(imeVisible);
        }
        // The same insets object is returned, so nothing is consumed here.
        return insets;
    }

    public AppInfoLoader(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        Headers.Builder builder = (Headers.Builder) this.first;
        String line = (String) this.second;
        // Splits at the first colon: "X-A:b:c" gives index 3, name "X-A" and value "b:c". The
        // value is passed untrimmed, so "Accept: text/html" yields " text/html" with its leading
        // space.
        int indexOf = line.indexOf(":");
        if (indexOf == -1) {
            throw new IllegalArgumentException("Unexpected header: " + line);
        }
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
        // The plain PackageManager lookup is used when UserHandles.isOwnUserOrAll accepts the
        // pair's user; any other user goes through LauncherApps, which takes a UserHandle.
        if (UserHandles.isOwnUserOrAll(context, packageUser.user)) {
            try {
                applicationInfo = packageManager.getApplicationInfo(packageUser.packageName, AppInfoCache.BUFFER_SIZE);
            } catch (Exception ignored) {
                // Package not available for this user; result stays null
            }
        } else {
            LauncherApps launcherApps = ContextCompat.getSystemService(context, LauncherApps.class);
            UserHandle userHandle = UserHandles.getUserHandle(packageUser.user);
            // From API 26 LauncherApps answers for a given user directly; older releases take the
            // ApplicationInfo of the first launcher activity, so a package without one leaves the
            // result null.
            if (SdkVersion.isAtLeast(26)) {
                try {
                    applicationInfo = launcherApps.getApplicationInfo(packageUser.packageName, AppInfoCache.BUFFER_SIZE, userHandle);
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
        // Null means no info was found for that package and user; lookup exceptions are swallowed,
        // not rethrown.
        return applicationInfo;
    }
}
