/*
 * Immutable pairing of an activity result code with an optional Intent. It is Parcelable so it can
 * be kept in a Bundle and rebuilt later. writeToParcel and the Parcel constructor must agree on
 * field order, and CREATOR sends unparcelling to that constructor.
 */
package androidx.activity.result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.JsBridgeHelper;

@SuppressLint("BanParcelableUsage")
public final class ActivityResult
    implements Parcelable
{
    public final Intent data;
    public final int resultCode;
    public static final Parcelable.Creator<ActivityResult> CREATOR;
    
    @Override
    public final String toString() {
        StringBuilder builder = JsBridgeHelper.startBuilder("ActivityResult{resultCode=");
        String value;
        // Only -1 and 0 get named constants; any other code prints as its number, so resultCode 3
        // shows as resultCode=3.
        if (this.resultCode != -1) {
            if (this.resultCode != 0) {
                value = String.valueOf(this.resultCode);
            } else {
                value = "RESULT_CANCELED";
            }
        } else {
            value = "RESULT_OK";
        }
        return builder.append(value).append(", data=").append(this.data).append('}').toString();
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(Parcel destination, int nFlags) {
        destination.writeInt(this.resultCode);
        // A 0 or 1 marker comes before the Intent so a null data field survives the round trip:
        // the reader sees 0 and reads no Intent.
        destination.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            Intent intent = this.data;
            intent.writeToParcel(destination, nFlags);
        }
    }
    
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }
    
    static {
        CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel source) {
                return new ActivityResult(source);
            }
            
            @Override
            public final Object[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
    
    public ActivityResult(final Parcel parcel) {
        this.resultCode = parcel.readInt();
        // Reads in the order written: the result code first, then the marker that decides whether
        // an Intent follows.
        this.data = ((parcel.readInt() == 0) ? null : Intent.CREATOR.createFromParcel(parcel));
    }
}
