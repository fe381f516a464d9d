package animation;

import android.view.View;

import androidx.databinding.ObservableInt;

public final class WidthChangeListener implements View.OnLayoutChangeListener {
    public final ObservableInt target;
    public final View view;

    public WidthChangeListener(ObservableInt target, View view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs after every layout pass of the view; the observable only notifies when the width
        // actually changed.
        target.set(view.getWidth());
    }
}
