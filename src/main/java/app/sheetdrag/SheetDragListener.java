/*
 * Turns touch events on a view into drags of a DragController. A press, or a move while not
 * dragging, starts a drag, and moves shift it by the change in raw Y. On release the sheet is
 * completed or restored depending on how far the finger travelled since the press. downY, prevY
 * and lastY hold screen Y positions and are -1 before the first press.
 */
package app.sheetdrag;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.a0_2;

import app.drag.DragController;

import kotlin.jvm.internal.Intrinsics;

// BottomSheet 拖拽手势监听
public final class SheetDragListener implements View.OnTouchListener {

    public final DragController sheet = new DragController();
    public float downY = -1.0f;
    public float prevY = -1.0f;
    public float lastY = -1.0f;

    public static void ensureView(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ensureView(v);
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        // Action codes are MotionEvent constants: 0 is down, 1 up, 2 move and 3 cancel. Any other
        // action is consumed without effect.
        if (action != 0) {
            if (action == 1) {
                // Travel runs from the press point to the last move, not to the up position. For
                // example, a press at 800 and a last move at 650 give 150, which restores the
                // sheet when below the value from a0_2.q(context, 180.0f).
                float distance = Math.abs(downY - lastY);
                Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "v.context");
                if (distance < a0_2.q(context, 180.0f)) {
                    sheet.restore();
                    ensureView(v);
                } else {
                    sheet.complete();
                }
                return true;
            }
            if (action != 2) {
                if (action != 3) {
                    return true;
                }
                sheet.restore();
                ensureView(v);
                return true;
            }
            // prevY takes the old lastY, so each move drags by the change since the previous
            // event. For example, 650 then 640 drags by -10, with the int cast truncating any
            // fraction.
            prevY = lastY;
            lastY = event.getRawY();
            if (sheet.isDragging()) {
                sheet.dragBy((int) (lastY - prevY));
                return true;
            }
        } else {
            float rawY = event.getRawY();
            downY = rawY;
            prevY = rawY;
            lastY = rawY;
            if (sheet.isDragging()) {
                return true;
            }
        }
        // A move that arrives while no drag is active also lands here and starts one on this view.
        sheet.startDrag(v, null);
        return true;
    }
}
