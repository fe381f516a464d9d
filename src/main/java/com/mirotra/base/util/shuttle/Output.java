/*
 * Parcelable envelope for a result or a Throwable sent back over ContentResolver.call.
 * writeToParcel writes the Throwable by Java serialisation, then an int tag, then the value. The
 * tag is 1 for a List, 2 for a Map and 0 for anything else. The Parcel constructor reads the same
 * fields in the same order, so the two must change together. Lists and maps come back as ArrayList
 * and HashMap, read with the class loader of Output.
 */
package com.mirotra.base.util.shuttle;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;

@Keep
class Output<Result> implements Parcelable {
    public static final Creator<Output> CREATOR = new Creator<Output>() {
        @Override
        public Output createFromParcel(Parcel parcel) {
            return new Output(parcel);
        }

        @Override
        public Output[] newArray(int size) {
            return new Output[size];
        }
    };
    private static final int TYPE_LIST = 1;
    private static final int TYPE_MAP = 2;

    public Throwable throwable;
    public Object result;

    public Output() {
    }

    public Output(Result result) {
        this.result = result;
    }

    public Output(Result result, Throwable throwable) {
        this.result = result;
        this.throwable = throwable;
    }

    public Output(Parcel in) {
        throwable = (Throwable) in.readSerializable();
        switch (in.readInt()) {
            // Tag 0 and any unknown tag are read back with readValue.
            default: {
                result = in.readValue(this.getClass().getClassLoader());
                break;
            }
            case TYPE_LIST: {
                result = in.readArrayList(this.getClass().getClassLoader());
                break;
            }
            case TYPE_MAP: {
                result = in.readHashMap(this.getClass().getClassLoader());
                break;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(throwable);
        if (result instanceof List) {
            dest.writeInt(TYPE_LIST);
            dest.writeList((List) result);
        } else if (result instanceof Map) {
            dest.writeInt(TYPE_MAP);
            dest.writeMap((Map) result);
        } else {
            dest.writeInt(0);
            dest.writeValue(result);
        }
    }

    /**
     * Unchecked cast: a value of another type only fails where the caller uses it.
     */
    public Result getResult() {
        return (Result) result;
    }
}
