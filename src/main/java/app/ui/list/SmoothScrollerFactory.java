/*
 * Kotlin no-argument function that returns a new NoSnapSmoothScroller, built from the
 * RecyclerView's context, on each invoke.
 */
package app.ui.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SmoothScrollerFactory extends Lambda implements Function0 {
    public final RecyclerView recyclerView;

    public SmoothScrollerFactory(RecyclerView recyclerView) {
        // Lambda's constructor takes the arity, which is 0 for a Function0.
        super(0);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke() {
        Context context = recyclerView.getContext();
        return new NoSnapSmoothScroller(context);
    }
}
