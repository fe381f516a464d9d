/*
 * Identifies an app package under one Android user as a package name plus an integer user, with
 * fastjson names for both fields. Constructors fill the pair from raw values, a posted
 * notification, an ApplicationInfo or a UserHandle, and for a handle the integer is the handle's
 * hashCode. equals and hashCode both depend on the two fields, so instances work as map keys.
 * toString hands the object to ComponentFinder.encode.
 */
package app.model;

import android.content.pm.ApplicationInfo;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.UserHandles;

import java.util.HashMap;

public final class PackageUser {
    @JSONField(name = "packageName")
    public String packageName;

    @JSONField(name = "user")
    public int user;

    /**
     * Leaves packageName null and user 0 until the fields are assigned, as a deserializer does.
     */
    public PackageUser() {
    }

    public PackageUser(String packageName, int user) {
        this.packageName = packageName;
        this.user = user;
    }

    public PackageUser(StatusBarNotification sbn) {
        this.packageName = sbn.getPackageName();
        this.user = sbn.getUser().hashCode();
    }

    public PackageUser(ApplicationInfo appInfo) {
        this.packageName = appInfo.packageName;
        // Example for the pre-24 branch below: uid 1010123 / 100000 gives user 10.
        int uid = appInfo.uid;
        HashMap cache = UserHandles.userHandles;
        // Before API 24 the user id is derived from the uid range
        this.user = SdkVersion.isAtLeast(24) ? UserHandle.getUserHandleForUid(uid).hashCode() : uid / 100000;
    }

    public PackageUser(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PackageUser)) {
            return false;
        }
        final PackageUser pu = (PackageUser) o;
        // TextUtils.equals treats two null package names as equal, so two default-constructed
        // objects compare equal.
        return pu.user == this.user && TextUtils.equals(pu.packageName, this.packageName);
    }

    @Override
    public final int hashCode() {
        // Hashes the text "name:user", e.g. "com.example:10". Equal objects build the same text,
        // and a null name is written as "null" rather than throwing.
        return (packageName + ':' + user).hashCode();
    }

    @Override
    public final String toString() {
        return ComponentFinder.encode(this);
    }
}
