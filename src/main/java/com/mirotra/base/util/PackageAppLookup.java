/*
 * Adapts PackageUtil.isPackageFlagged to a Function by casting each input to a String package name
 * and checking it with the held PackageManager.
 */
package com.mirotra.base.util;

import android.content.pm.PackageManager;

import java.util.function.Function;

public final class PackageAppLookup implements Function {
    public final PackageManager packageManager;
    public PackageAppLookup(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public final Object apply(Object packageName) {
        return PackageUtil.isPackageFlagged(packageManager, (String) packageName, false);
    }
}
