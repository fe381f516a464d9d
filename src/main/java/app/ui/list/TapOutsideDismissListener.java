/*
 * Treats a short tap on empty RecyclerView space as a dismiss. The tap counts on ACTION_UP with no
 * child under the point and at most 200 ms since the down. The presenter's host is then finished
 * unless the presenter is expanded, and the event is consumed. Subclasses must be
 * ExpandableDetailPresenter.DismissListener instances, or the cast below throws
 * ClassCastException.
 */
package app.ui.list;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.ml.spam.ExpandableDetailPresenter;

public abstract class TapOutsideDismissListener implements RecyclerView.OnItemTouchListener {

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) return false;
        // A release over an item is not intercepted.
        if (recyclerView.findChildViewUnder(motionEvent.getX(),motionEvent.getY()) != null )return false;
        // A down at 1000 ms with an up at 1180 ms is 180 ms and counts; an up at 1250 ms would
        // not.
        if ((motionEvent.getEventTime() - motionEvent.getDownTime()) > 200) return false; // only short taps count
        // TapOutside to dismiss
        ExpandableDetailPresenter presenter = ((ExpandableDetailPresenter.DismissListener) this).mPresenter;
        if (!presenter.expanded.get()) presenter.host.finish();
        return true;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
