/*
 * Holds a dismissed notification's key, dismiss time and duration, readable from JSON through
 * fastjson field names and passable as an Android Parcelable. The Parcel constructor, which
 * CREATOR calls, reads the fields back in the same order that writeToParcel writes them.
 */
package app.rule2;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public final class DismissInfo implements Parcelable {
    @JSONField(name = "key")
    public String key;

    @JSONField(name = "dismissTime")
    public long dismissTime;

    @JSONField(name = "duration")
    public long duration;

    public DismissInfo() {
    }

    public DismissInfo(Parcel in) {
        key = in.readString();
        dismissTime = in.readLong();
        duration = in.readLong();
    }

    public static final Creator<DismissInfo> CREATOR = new Creator<DismissInfo>() {
        @Override
        public DismissInfo createFromParcel(Parcel in) {
            return new DismissInfo(in);
        }

        @Override
        public DismissInfo[] newArray(int size) {
            return new DismissInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is key, dismissTime, duration; the Parcel constructor must read in exactly
        // this order, or the two longs come back swapped.
        parcel.writeString(key);
        parcel.writeLong(dismissTime);
        parcel.writeLong(duration);
    }
}
