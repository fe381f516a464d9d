/*
 * Carries a Parcelable, built here from a StatusBarNotification, across a Parcel by nesting it.
 * Writing delegates to writeParcelable, and reading rebuilds the wrapper through CREATOR and the
 * Parcel constructor.
 */
package app.notification5;

import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

public final class ParcelableWrapper<T extends Parcelable> implements Parcelable {
    public static final Creator<ParcelableWrapper> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new ParcelableWrapper<>(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParcelableWrapper[size];
        }
    };
    public final T parcelable;

    public ParcelableWrapper(StatusBarNotification notification) {
        this.parcelable = (T) notification;
    }

    public ParcelableWrapper(Parcel in) {
        // Uses this class's loader so that the nested object's class can be resolved when it is
        // read back.
        this.parcelable = in.readParcelable(ParcelableWrapper.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.parcelable, flags);
    }

    @Override
    public final int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }
}
