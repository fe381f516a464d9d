package app.task;

import android.util.Pair;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.function.BiConsumer;

/**
 * kind selects the callback. Kind 2 hands a (purchase, product type) pair to its handler
 * (BillingManager.queryPurchases). Kind 17 is the error side of restorePurchases: no subscription
 * found or the query failed, which is reported. The first commit's CrossProcessTransformer kind 1
 * also builds kind 2, around an AtomicLong that this body cannot take; nothing builds that
 * transformer kind.
 */
public final class TaskCallback implements Consumer {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2: {
                Pair pair = (Pair) obj;
                ((BiConsumer) this.target).accept(pair.first, pair.second);
                return;
            }
            case 17:
                ExceptionUtil.report((Throwable) obj);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
