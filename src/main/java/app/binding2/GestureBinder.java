package app.binding2;

import androidx.core.view.GestureDetectorCompat;

/**
 * Gesture handling of a bound view: GestureTouchListener feeds every touch to the handler's
 * detector and tells the listener when a gesture the detector did not consume ends.
 */
public final class GestureBinder {

    private GestureBinder() {
    }

    /** What a view's gesture is told besides the detector's callbacks. */
    public interface TouchListener {
        /** The finger lifted (or the gesture was cancelled) without the detector consuming it. */
        void onTouchEnd();
    }

    /** The detector and the listener of one view. */
    public static final class TouchHandler {
        public final GestureDetectorCompat gestureDetector;
        public final TouchListener listener;

        public TouchHandler(GestureDetectorCompat gestureDetector, TouchListener listener) {
            this.gestureDetector = gestureDetector;
            this.listener = listener;
        }
    }
}
