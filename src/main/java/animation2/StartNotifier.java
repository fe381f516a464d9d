/*
 * Consumer applied by FrameAnimation.setPosition to each listener as a move begins; accept calls
 * getClass on the owner and the element, invoking no listener method.
 */
package animation2;

import java.util.function.Consumer;

public final class StartNotifier implements Consumer {
  public final FrameAnimation animation;
  public StartNotifier(FrameAnimation animation, float progress) {
    this.animation = animation;
  }
  @Override
  public final void accept(Object obj) {
    animation.getClass();
    Animation.AnimationListener listener = (Animation.AnimationListener) obj;
    listener.getClass();
  }
}
