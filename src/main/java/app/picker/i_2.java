package app.picker;

import android.content.Context;
import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * kind selects the consumer. Kind 3 is NotificationChecker's last step: it logs whether the
 * notification came back (the callers show their own message when it did not).
 */
public final class i_2 implements Consumer {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 3: {
                Context context = (Context) this.target;
                Log.d(context.getPackageName(), "notification restored: " + obj);
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
