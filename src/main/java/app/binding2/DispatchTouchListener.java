package app.binding2;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a view that only takes touches act on a click listener: the listener runs once per gesture,
 * when the finger lifts. With no listener the touches are left to the view.
 */
public final class DispatchTouchListener implements View.OnTouchListener {
    public final View.OnClickListener listener;

    public DispatchTouchListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.listener == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.listener.onClick(view);
        }
        return true;
    }
}
