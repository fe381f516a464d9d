package app.ui.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class NoSnapSmoothScroller extends LinearSmoothScroller {
    public NoSnapSmoothScroller(Context context) {
        super(context);
    }

    /**
     * n() always returns -1, whatever the target or state.
     */
    @Override
    public final int n() {
        return -1;
    }
}
