/*
 * IntConsumer whose kind selects the target: kind 0 writes the value into a TimeRangePage's range
 * end, and any other kind passes it to an ObservableInt.
 */
package app.model.webhook;

import java.util.function.IntConsumer;

public final class SwitchIntConsumer implements IntConsumer {

    public final androidx.databinding.BaseObservable target;
    public final int kind;

    @Override
    final public void accept(final int n) {
        // The target is cast according to kind. A kind 0 consumer must wrap a TimeRangePage and
        // any other kind an ObservableInt, or accept throws ClassCastException.
        switch (kind) {
             case 0:
                // end
                ((TimeRangePage) this.target).rangeEnd = n;
                break;
            default:
                ((androidx.databinding.ObservableInt) this.target).s0(n);
                break;
        }
    }

    public SwitchIntConsumer(final androidx.databinding.BaseObservable observable, final int kind) {
        this.kind = kind;
        this.target = observable;
    }
}
