/*
 * Ties data-binding observables to animation targets for a BaseActivity. observe keys an
 * ObservableBoolean by its hash code and runs a KeyedValueCallback over two LazyBindingCache
 * instances in turn. childSource goes first and builds FrameAnimation targets; pageMapper goes
 * second and builds ScaleAnimator targets. The static helpers return observables seeded from a
 * view's width, height or y position and fed by listeners left on that view.
 */
package animation;

import android.util.TypedValue;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.a0_2;
import androidx.activity.z_2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.model.indicator.SpringTarget;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;

public final class AnimationHelper extends ManagedComponent {

    public final ObservableBoolean observable;

    public final LazyBindingCache pageMapper;

    public final ChildSource childSource;

    public boolean isAttached;

    public final InsetsSnapshot insets, animateInsets;

    public float[] points;

    public WindowInsetsControllerCompat rootInsets;

    public AnimationHelper(BaseActivity activity) {
        super(activity);
        observable = new ObservableBoolean();

        // Each helper gets its own rebound SpringSystem, shared by every ScaleAnimator this cache
        // creates.
        pageMapper = new LazyBindingCache(this) {

            public final com.facebook.rebound.BaseSpringSystem frameClock = com.facebook.rebound.SpringSystem.create();

            @Override
            public final SpringTarget create(AnimationHelper owner, int hash) {
                return new ScaleAnimator(frameClock, this, owner, hash);
            }
        };

        childSource = new ChildSource(this);

        insets = new InsetsSnapshot();
        animateInsets = new InsetsSnapshot();
    }

    /**
     * Caches the controller for the content view; a null result isn't kept, so the lookup repeats
     * on the next call.
     */
    public WindowInsetsControllerCompat getContentRoot() {
        if (rootInsets == null)
            rootInsets = ViewCompat.getWindowInsetsController(host.findViewById(android.R.id.content));
        return rootInsets;
    }

    public static ObservableInt widthObserver(View source) {
        ObservableInt result = new ObservableInt(source.getWidth());
        source.addOnLayoutChangeListener(new WidthChangeListener(result, source));
        return result;
    }

    public static ObservableInt heightObserver(View source) {
        ObservableInt result = new ObservableInt(source.getHeight());
        source.addOnLayoutChangeListener(new HeightChangeListener(result, source));
        return result;
    }

    public static ObservableFloat drawObserver(ViewGroup source) {
        ObservableFloat result = new ObservableFloat(source.getY());
        source.getViewTreeObserver().addOnDrawListener(new YPositionDrawListener(result, source));
        return result;
    }

    /**
     * Returns the key both caches use; observing the same source again finds both keys present and
     * adds nothing.
     */
    public int observe(ObservableBoolean source) {
        int id = source.hashCode();

        java.util.stream.Stream.of(new LazyBindingCache[]{childSource, pageMapper}).forEach(new KeyedValueCallback(this, id, source));

        return id;
    }

    public float dpToPx(float value) {
        return a0_2.q(host, value);
    }

    public float spToPx(float value) {
        // The int cast drops the fraction before widening back to float, so 27.6 px becomes 27.0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, host.getResources().getDisplayMetrics());
    }

    /**
     * Get the hash code for a series of objects.
     */
    public static int combineHash(int seed, Object... values) {
        // Each non-null value is appended to the seed's decimal text and the result is rehashed,
        // so order matters. Seed 0 with "a" hashes "0a" to 1585, and no values returns the seed
        // unchanged.
        for (Object value : values) {
            if (value != null)
                seed = (seed + String.valueOf(value)).hashCode();
        }

        return seed;
    }

    @Override
    public int layoutId() {
        return 396;
    }

}
