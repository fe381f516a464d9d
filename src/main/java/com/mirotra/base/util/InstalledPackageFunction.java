/*
 * Maps a package name to a Boolean that is true when PackageUtil.isPackageFlagged, with any set to
 * false, finds the package and its installed flag.
 */
package com.mirotra.base.util;

import android.content.pm.PackageManager;

import java.util.function.Function;

public final class InstalledPackageFunction implements Function {
    public InstalledPackageFunction(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        String packageName = (String) obj;
        return Boolean.valueOf(PackageUtil.isPackageFlagged(this.packageManager, packageName, false));
    }

    public final PackageManager packageManager;

}
