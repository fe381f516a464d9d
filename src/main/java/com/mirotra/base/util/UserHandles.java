/*
 * Caches UserHandle objects in static state. getUserHandle fills the map once per key through
 * UserHandleFromUid, and getCurrentUserHandle resolves the process's own handle on first use. Both
 * checks compare an id against that handle's hashCode, and isOwnUserOrAll also accepts any
 * negative id.
 */
package com.mirotra.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.UserHandle;


import java.util.HashMap;

public final class UserHandles {
    public static UserHandle currentUserHandle;
    @SuppressLint({"UseSparseArrays"})
    public static final HashMap userHandles = new HashMap();

    public static UserHandle getUserHandle(int uid) {
        return (UserHandle) userHandles.computeIfAbsent(uid, new UserHandleFromUid(uid));
    }

    public static UserHandle getCurrentUserHandle(Context context) {
        if (currentUserHandle == null) {
            // Once set, the handle is never recomputed, whatever Context later calls pass.
            currentUserHandle = SdkVersion.isAtLeast(24) ? UserHandle.getUserHandleForUid(context.getApplicationInfo().uid) : android.os.Process.myUserHandle();
        }
        return currentUserHandle;
    }

    public static boolean isOwnUserOrAll(Context context, int uid) {
        return uid == getCurrentUserHandle(context).hashCode() || uid < 0;
    }

    public static boolean isCurrentUser(Context context, int uid) {
        return uid == getCurrentUserHandle(context).hashCode();
    }
}
