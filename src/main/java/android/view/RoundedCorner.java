/*
 * Declares a Parcelable rounded corner that exposes its radius; the static initializer always
 * throws NoClassDefFoundError, so the class never initializes.
 */
package android.view;

import android.os.Parcel;
import android.os.Parcelable;

public final class RoundedCorner implements Parcelable {
    static {
        if (true) throw new NoClassDefFoundError();
    }

    public native int getRadius();

    // Parcelable members, required for the class to compile
    public native int describeContents();

    public native void writeToParcel(Parcel dest, int flags);

}
