/*
 * Carries a sort type paired with a Rule across a Parcel, storing the Rule as a string from
 * ComponentFinder.encode and rebuilding it with decode.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.rule2.Rule;

import com.mirotra.base.util.ComponentFinder;

public final class SortItem implements Parcelable {
    public static final Creator<SortItem> CREATOR = new Creator<SortItem>() {
        @Override
        public SortItem createFromParcel(Parcel source) {
            return new SortItem(source);
        }

        @Override
        public SortItem[] newArray(int size) {
            return new SortItem[size];
        }
    };
    public final int sortType;
    public final Rule target;

    public SortItem(int sortType, Rule target) {
        this.sortType = sortType;
        this.target = target;
    }

    public SortItem(Parcel in) {
        // Fields are read in the same order writeToParcel writes them, the int first and then the
        // encoded Rule string, so changing one side means changing the other.
        sortType = in.readInt();
        target = (Rule) ComponentFinder.decode(Rule.class, in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sortType);
        dest.writeString(ComponentFinder.encode(target));
    }
}
