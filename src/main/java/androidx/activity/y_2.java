package androidx.activity;

import android.os.Bundle;

import java.util.function.Supplier;

import animation2.Interpolation;

/**
 * Supplies an empty Bundle where none is set yet, and reads the progress of an animation.
 */
public final class y_2 implements Supplier<Bundle> {

    /**
     * The animation's progress: its current fraction.
     */
    public static double a(Interpolation animation) {
        return animation.getFraction();
    }

    @Override
    public final Bundle get() {
        return new Bundle();
    }
}
