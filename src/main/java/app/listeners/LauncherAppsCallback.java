package app.listeners;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

/**
 * A LauncherApps callback whose every event does nothing unless overridden, so a subclass names
 * only the package events it acts on (app.filter.PackageChangeListener: added and removed).
 */
public abstract class LauncherAppsCallback extends LauncherApps.Callback {
    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
    }
}
