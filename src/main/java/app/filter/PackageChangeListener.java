/*
 * Clears the func_pm_list cache, which holds AppInfoCache's installed-application list, whenever a
 * package is added or removed, so the next request rebuilds the list.
 */
package app.filter;

import android.os.UserHandle;

import app.listeners.LauncherAppsCallback;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.np.R;

public final class PackageChangeListener extends LauncherAppsCallback {
    @Override
    public final void onPackageAdded(String str, UserHandle userHandle) {
        CacheFunctionUtil.clear(R.id.func_pm_list);
    }

    @Override
    public final void onPackageRemoved(String str, UserHandle userHandle) {
        CacheFunctionUtil.clear(R.id.func_pm_list);
    }
}
