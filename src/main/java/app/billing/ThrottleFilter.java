/*
 * Equality test for distinctUntilChanged on BillingMessage streams, where a true result drops the
 * newer message. It returns true only when the time held in lastTime exceeds the current time by
 * more than 1000 ms and both messages give the same text from ComponentFinder.encode. Each call
 * stores the current time, so the next call compares against this one. Both modes run the same
 * check.
 */
package app.billing;

import android.text.TextUtils;

import app.billing.model.BillingMessage;
import app.billing.BillingManager;

import com.mirotra.base.util.ComponentFinder;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.rxjava3.functions.BiPredicate;

public final class ThrottleFilter implements BiPredicate {
    public final int mode;
    public final AtomicLong lastTime;

    public ThrottleFilter(AtomicLong atomicLong, int i) {
        this.mode = i;
        this.lastTime = atomicLong;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        int i = this.mode;
        boolean z = false;
        if (i != 0) {
            AtomicLong time = this.lastTime;
            BillingMessage first = (BillingMessage) obj;
            BillingMessage second = (BillingMessage) obj2;
            BillingManager provider = BillingManager.INSTANCE;
            long currentTimeMillis = System.currentTimeMillis();
            // getAndSet returns the previous time and records now in one atomic step; because &&
            // short-circuits, encode runs only when the time test passes.
            if (time.getAndSet(currentTimeMillis) - currentTimeMillis > 1000 && TextUtils.equals(ComponentFinder.encode(first), ComponentFinder.encode(second))) {
                z = true;
            }
            return z;
        }
        AtomicLong time = this.lastTime;
        BillingMessage first = (BillingMessage) obj;
        BillingMessage second = (BillingMessage) obj2;
        long currentTimeMillis = System.currentTimeMillis();
        if (time.getAndSet(currentTimeMillis) - currentTimeMillis > 1000 && TextUtils.equals(ComponentFinder.encode(first), ComponentFinder.encode(second))) {
            z = true;
        }
        return z;
    }
}
