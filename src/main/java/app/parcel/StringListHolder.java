/*
 * Carries a list of strings across a Parcel. writeToParcel writes it with writeStringList, and
 * CREATOR rebuilds it through the Parcel constructor with createStringArrayList, keeping the
 * order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StringListHolder implements android.os.Parcelable {

    public static final Parcelable.Creator<StringListHolder> CREATOR = new Parcelable.Creator<StringListHolder>() {
        @Override
        public final StringListHolder createFromParcel(Parcel in) {
            return new StringListHolder(in);
        }

        @Override
        public final StringListHolder[] newArray(int size) {
            return new StringListHolder[size];
        }
    };
    public final java.util.List<String> strings;

    public StringListHolder(List<String> strings) {
        this.strings = strings;
    }

    public StringListHolder(final Parcel in) {
        // A null list written out reads back as null; otherwise a new ArrayList is built.
        this.strings = in.createStringArrayList();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.strings);
    }
}
