package o5;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * kind selects the consumer. Kind 6 is NotificationCanceller's error side: no removal within the
 * wait (a timeout) or a failed stream is reported.
 */
public final class b_2 implements Consumer {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 6:
                ExceptionUtil.report((Throwable) obj);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
