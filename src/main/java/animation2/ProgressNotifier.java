/*
 * Consumer that calls onProgress with one fixed value on each element, which must be an
 * Animation.AnimationListener or the cast throws.
 */
package animation2;

import java.util.function.Consumer;

public final class ProgressNotifier implements Consumer {
  public final float progress;
  public ProgressNotifier(float progress) {
    this.progress = progress;
  }
  @Override
  public final void accept(Object obj) {
    float value = progress;
    ((Animation.AnimationListener) obj).onProgress(value);
  }
}
