/*
 * Holds a fixed two-entry list of package names and tells whether a PackageUser's package name is
 * on it.
 */
package app.notify.source;


import app.model.PackageUser;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BlockedPackages {
    public static final List<String> blockedPackages = CollectionsKt.listOf(new String[]{"com.tencent.mobileqq", "com.twitter.android"});

    public static boolean isBlocked(PackageUser user) {
        List<String> list = blockedPackages;
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        // Stops at the first listed name for which Intrinsics.b holds.
        for (String str : list) {
            // Intrinsics.areEqual compares with equals and tolerates null, so a user whose
            // packageName is null matches nothing; the user itself must be non-null.
            if (Intrinsics.areEqual(user.packageName, str)) {
                return true;
            }
        }
        return false;
    }
}
