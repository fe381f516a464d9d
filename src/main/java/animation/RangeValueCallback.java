package animation;

import androidx.databinding.k_2;
import androidx.databinding.r_2;

import app.model.indicator.SpringTarget;

public final class RangeValueCallback extends k_2.a_2 {
    public final AnimationHelper owner;
    public final SpringTarget target;
    public final r_2 source;
    public final long start;
    public final long end;

    public RangeValueCallback(AnimationHelper owner, SpringTarget target, r_2 source, long start, long end) {
        this.owner = owner;
        this.target = target;
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public void c(int id, k_2 keyedDouble) {
        double value = source.b;
        // Clamped linear map: start 0, end 4000 and value 3000 give 0.75. With end equal to start
        // the division is never reached.
        target.setPosition(value <= start ? 0 : (float) ((value >= end) ? 1 : (value - start) / ((double) end - start)));
    }
}
