/*
 * Passes every touch event to the handler's gesture detector. When the detector does not consume
 * an up or cancel event, it tells the handler's listener that the touch ended.
 */
package app.binding2;

import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

    public final GestureBinder.TouchHandler touchHandler;

    @Override
    public final boolean onTouch(View view, MotionEvent mv) {
        if (!touchHandler.gestureDetector.onTouchEvent(mv)) {
            int action = mv.getAction();
            // ACTION_UP or ACTION_CANCEL
            if (action == 1 || action == 3) {
                touchHandler.listener.onTouchEnd();
            }
        }
        // Always claims the event, so the view keeps receiving the rest of the gesture even when
        // the detector ignored it.
        return true;
    }

    public GestureTouchListener(GestureBinder.TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

}
