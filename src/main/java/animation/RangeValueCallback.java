/*
 * Property callback that reads source and moves the target's position to where the value falls
 * between start and end, clamped to 0..1.
 */
package animation;

import androidx.databinding.Observable;
import androidx.databinding.ObservableLong;

import app.model.indicator.SpringTarget;

public final class RangeValueCallback extends Observable.OnPropertyChangedCallback {
    public final AnimationHelper owner;
    public final SpringTarget target;
    public final ObservableLong source;
    public final long start;
    public final long end;

    public RangeValueCallback(AnimationHelper owner, SpringTarget target, ObservableLong source, long start, long end) {
        this.owner = owner;
        this.target = target;
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onPropertyChanged(Observable keyedDouble, int id) {
        double value = source.b;
        // With start 0 and end 4000, a value of 3000 gives 0.75. When end equals start, every
        // value settles at 0 or 1 before the division.
        target.setPosition(value <= start ? 0 : (float) ((value >= end) ? 1 : (value - start) / ((double) end - start)));
    }
}
