/*
 * ObservableField of String whose s0 override skips super.s0 when str equals field b under
 * TextUtils.equals, which also treats two nulls as equal.
 */
package app.convert;

import android.text.TextUtils;

public class StringObservable extends androidx.databinding.ObservableField<String> {
    public StringObservable() {
    }

    public StringObservable(String str) {
        super(str);
    }

    @Override
    public final void s0(String str) {
        if (TextUtils.equals(this.b, str)) {
            return;
        }
        super.s0(str);
    }
}
