package animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.o;

public final class YPositionDrawListener implements ViewTreeObserver.OnDrawListener {
    public final o target;
    public final View view;

    public YPositionDrawListener(o target, ViewGroup view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void onDraw() {
        // Runs before each draw of the tree, so the target follows the view's current y, including
        // during animations.
        target.s0(view.getY());
    }
}
