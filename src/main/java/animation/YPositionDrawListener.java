/*
 * Draw listener that passes the view's current y to target.s0 on every draw pass, so it is
 * refreshed whenever the view tree draws.
 */
package animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.ObservableFloat;

public final class YPositionDrawListener implements ViewTreeObserver.OnDrawListener {
    public final ObservableFloat target;
    public final View view;

    public YPositionDrawListener(ObservableFloat target, ViewGroup view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void onDraw() {
        target.s0(view.getY());
    }
}
