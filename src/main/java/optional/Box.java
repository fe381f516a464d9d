package optional;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a value that may be null where null cannot go: as the item of an Rx stream, or back
 * from the :Service process through CrossProcess (hence Parcelable; the value must be a
 * Parcelable or another value a Parcel can write, or null).
 */
public final class Box<T> implements Parcelable {
    public static final Creator<Box> CREATOR = new Creator<Box>() {
        @Override
        public Box createFromParcel(Parcel in) {
            return new Box<>(in.readValue(Box.class.getClassLoader()));
        }

        @Override
        public Box[] newArray(int size) {
            return new Box[size];
        }
    };

    public final T payload;

    public Box(T payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(payload);
    }
}
