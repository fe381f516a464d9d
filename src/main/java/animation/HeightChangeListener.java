package animation;

import android.view.View;

import androidx.databinding.ObservableInt;

public final class HeightChangeListener implements View.OnLayoutChangeListener {
    public final ObservableInt target;
    public final View view;

    public HeightChangeListener(ObservableInt target, View view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs after every layout pass of the view; the observable only notifies when the height
        // actually changed.
        target.set(view.getHeight());
    }
}
