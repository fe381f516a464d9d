/*
 * Mapping function for computeIfAbsent that ignores its key and builds a UserHandle from the int
 * given at construction.
 */
package com.mirotra.base.util;

import android.os.Parcel;
import android.os.UserHandle;

import java.util.function.Function;

public final class UserHandleFromUid implements Function {
    public final int uid;
    public UserHandleFromUid(int uid) {
        this.uid = uid;
    }
    @Override
    public final Object apply(Object obj) {
        Integer key = (Integer) obj;
        int uid = this.uid;
        UserHandle userHandleForUid;
        if (SdkVersion.isAtLeast(24)) {
            // The value is multiplied by the 100000-id per-user range, so 10 gives 1000000, whose
            // handle is user 10.
            userHandleForUid = UserHandle.getUserHandleForUid(uid * 100000);
        } else {
            Parcel parcel = Parcel.obtain();
            parcel.writeInt(uid);
            // Rewinding to 0 lets readFromParcel read back the int just written.
            parcel.setDataPosition(0);
            userHandleForUid = UserHandle.readFromParcel(parcel);
            parcel.recycle();
        }
        return userHandleForUid;
    }
}
