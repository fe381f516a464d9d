package app.notification2;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error side of a page subscription (SyncPanel's first guide step): every kind reports the
 * Throwable through ExceptionUtil.
 */
public final class ErrorConsumer2 implements Consumer {
    public final int kind;

    public ErrorConsumer2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            default:
                ExceptionUtil.report((Throwable) obj);
                return;
        }
    }
}
