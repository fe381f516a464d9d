/*
 * Moves a fraction linearly between 0 and 1 on the main-thread Choreographer, covering the full
 * range in durationMs. setPosition sets a target and schedules frames; doFrame advances the
 * fraction, reposts itself until the target is reached, and notifies the cache, the binding and
 * listeners. setVelocity jumps the fraction directly. Notification passes iterate a copy of
 * listeners.
 */
package animation2;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.biometric.o;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.ActionConsumer;
import app.model.indicator.LazyBindingCache;
import app.rules.ui.SwitchConsumer;

import animation.AnimationHelper;


import java.util.HashSet;


public final class FrameAnimation extends BaseAnimation {

  public final AnimationHelper resources2;
  public final LazyBindingCache<Animation> cache2;
  public final int resId2;

  public FrameAnimation(AnimationHelper resources, LazyBindingCache<Animation> binding, int id) {
    super(resources, binding, id);
    resources2 = resources;
    cache2 = binding;
    resId2 = id;
    // The choreographer has to be obtained on the main thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      // Here choreographer stays null until the posted task runs on the main looper; until it is
      // set, setPosition and setVelocity throw IllegalStateException.
      new Handler(((AnimationHelper) resources).host.getMainLooper()).post(new o(1, this));
    } else {
      choreographer = Choreographer.getInstance();
    }
  }
  /**
   * Time for a full 0-to-1 run; moving half the range takes half of it.
   */
  public long durationMs = 240L;
  public Choreographer choreographer;
  public final HashSet listeners = new HashSet<>();
  public double targetFraction;
  /**
   * Signed size of the last setPosition move; setVelocity resets it to 0.
   */
  public double fractionDelta;
  public double fraction = 0.0d;
  /**
   * Zero means no previous frame, which makes the first step 0.
   */
  public long lastFrameTime;
  public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
    @Override public final void doFrame(long frameTimeNanos) {
      double step;
      long previous;
      previous = lastFrameTime;
      if (previous == 0) {
        step = 0.0d;
      } else {
        // Example: a frame 16 ms after the previous with durationMs 240 gives 16/240 ≈ 0.067,
        // about 15 frames per full run.
        step = (frameTimeNanos - previous) / 1e6 / durationMs;
      }
      if (step < 0) {
        step = 0.0d;
      }
      double limit = 1.0d;
      // One late frame can jump at most the whole range.
      if (step >= 1.0d) {
        step = limit;
      }
      limit = targetFraction;
      // Steps toward the target and clamps, so it never overshoots; at the target the
      // subtract-and-clamp leaves it unchanged.
      if (limit > fraction) {
        fraction += step;
        if (fraction > limit) {
          fraction = limit;
        }
      } else {
        fraction -= step;
        if (fraction < limit) {
          fraction = limit;
        }
      }
      lastFrameTime = frameTimeNanos;
      // The frame that reaches the target posts nothing more but still notifies below.
      if (fraction != targetFraction) {
        choreographer.postFrameCallback(this);
      }
      cache2.notifyChanged(resId2);
      final ViewDataBinding binding = resources2.getBinding();
      if (binding != null) {
        binding.u0();
      }
      notifyProgress((float) fraction);
      double current = fraction;
      // Completion reaches listeners only on the frame that ends a setPosition move; after
      // setVelocity fractionDelta is 0, so no completion pass runs.
      if ((current == targetFraction && fractionDelta != 0) ? true : false) {
        notifyListeners(FrameAnimation.this, (float) current);
      }
    }
  };

  /**
   * Runs StopNotifier over a copy of the listeners; only when the run ends at exactly 0 or 1 does
   * a SwitchConsumer pass follow.
   */
  public static void notifyListeners(FrameAnimation owner, float progress) {
    owner.getClass();
    HashSet<Animation.AnimationListener> snapshot = new HashSet<>(owner.listeners);
    snapshot.stream().forEach(new StopNotifier(owner, progress));
    if (progress == 1 || progress == 0) {
      snapshot.stream().forEach(new SwitchConsumer(5, owner));
    }
  }

  @Override public final boolean isReversed() {
    double target = targetFraction;
    double current = fraction;
    boolean reversed = false;
    // True while moving toward 0; equal target and fraction count as not reversed.
    if (target < current) {
      reversed = true;
    }
    return reversed;
  }
  @Override
  public final float getFraction() {
    return (float) fraction;
  }
  @Override
  public final void addListener(Animation.AnimationListener listener) {
    // Null is ignored; as a set, listeners keeps one entry per listener.
    if (listener != null) {
      listeners.add(listener);
    }
  }
  @Override
  public final void removeListener(Animation.AnimationListener listener) {
    if (listener != null) {
      listeners.remove(listener);
    }
  }

  @Override
  public final void setPosition(float value) {
    double current = value;
    double clamped = current;
    // NaN becomes 0 and out-of-range input clamps, so 1.5 becomes 1.
    if (Double.isNaN(clamped)) {
      clamped = 0.0f;
    } else if (clamped > 1.0f) {
      clamped = 1.0f;
    } else if (clamped < 0.0f) {
      clamped = 0.0f;
    }
    current = fraction;
    // No-op when already there or already heading there, so repeated start calls keep the current
    // timing.
    if (clamped != current && clamped != targetFraction) {
      Object choreographerRef = choreographer;
      if (choreographerRef == null) {
        throw new IllegalStateException("mChoreographer has not initialized!");
      }

      // Stamping the time now makes the first frame step only by time elapsed since this call.
      fractionDelta = clamped - current;
      targetFraction = clamped;
      lastFrameTime = System.nanoTime();
      notifyProgress((float) fraction);

      float startFraction = (float) fraction;
      HashSet<Animation.AnimationListener> snapshot = new HashSet<>(listeners);
      snapshot.stream().forEach(new StartNotifier(this, startFraction));

      // A move that begins at exactly 0 or 1 also gets an ActionConsumer pass.
      if (startFraction == 1.0F || startFraction == 0.0F) {
        snapshot.stream().forEach(new ActionConsumer(2, this));
      }

      ((Choreographer) choreographerRef).removeFrameCallback(frameCallback);
      ((Choreographer) choreographerRef).postFrameCallback(frameCallback);
    }
  }
  @Override
  public final void setVelocity(float value) {
    double input = value;
    double clamped = input;
    if (Double.isNaN(clamped)) {
      clamped = 0.0f;
    } else if (clamped > 1.0f) {
      clamped = 1.0f;
    } else if (clamped < 0.0f) {
      clamped = 0.0f;
    }
    // Already at the value: no frame is scheduled and nothing is notified.
    if (clamped == fraction) { return; }
    Choreographer current = choreographer;
    if (current == null) {
      throw new IllegalStateException("mChoreographer has not initialized!");
    }
    fraction = clamped;
    fractionDelta = 0.0f;
    targetFraction = clamped;
    lastFrameTime = System.nanoTime();
    // Removing first keeps one pending callback; that frame reports progress at the new fraction
    // but, with fractionDelta 0, no completion.
    current.removeFrameCallback(frameCallback);
    current.postFrameCallback(frameCallback);
  }
  @Override
  public final void setDuration(long duration) {
    // Only positive durations pass, keeping every doFrame step non-negative.
    if (duration <= 0) {
      throw new IllegalStateException("Duration can not be set to " + duration);
    }
    durationMs = duration;
  }

  public final void notifyProgress(float f) {
    // Mended: a copy is iterated, as in doFrame, since listeners may add or remove listeners.
    new HashSet<Animation.AnimationListener>(listeners).stream().forEach(new ProgressNotifier(f));
  }
}
