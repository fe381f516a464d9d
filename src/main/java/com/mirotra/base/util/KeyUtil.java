package com.mirotra.base.util;

import app.model.PackageUser;

/**
 * Keys made from an app with its user. of gives "package:user" (the form PackageUser hashes), so
 * each package and user pair gets its own key, e.g. its own restored-notification channel.
 */
public final class KeyUtil {
    private KeyUtil() {
    }

    public static String of(PackageUser packageUser) {
        return packageUser.packageName + ':' + packageUser.user;
    }
}
