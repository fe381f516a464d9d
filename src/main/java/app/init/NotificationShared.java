/*
 * Shared statics: a key set that SnoozeManager.snoozeNow reads, a cache from CacheFunctionUtil,
 * and a Parcelable holding two ints for passing a pair through a Parcel.
 */
package app.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.mirotra.base.util.CacheFunctionUtil;

import java.util.HashSet;

public final class NotificationShared {
  public static final HashSet<String> sharedKeys = new HashSet<>();
  public static final CacheFunctionUtil.Cache cacheFunction = CacheFunctionUtil.get();

  public static final class ParcelablePair implements Parcelable {
    public final int first;
    public final int second;

    public ParcelablePair(int first, int second) {
      this.first = first;
      this.second = second;
    }

    /**
     * Reads in the same order writeToParcel writes, first then second; if either order changes,
     * the two values arrive swapped.
     */
    public ParcelablePair(Parcel in) {
      this.first = in.readInt();
      this.second = in.readInt();
    }

    @Override
    public final int describeContents() {
      // 0 means the parcel carries no file descriptors.
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.first);
      dest.writeInt(this.second);
    }

    public static final Creator<ParcelablePair> CREATOR = new Creator<ParcelablePair>() {
      @Override
      public ParcelablePair createFromParcel(Parcel in) {
        return new ParcelablePair(in);
      }

      @Override
      public ParcelablePair[] newArray(int size) {
        return new ParcelablePair[size];
      }
    };
  }
}
