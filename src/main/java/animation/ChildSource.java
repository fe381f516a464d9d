/*
 * LazyBindingCache whose targets are FrameAnimation instances built from the owning helper, this
 * cache and the key hash.
 */
package animation;

import animation2.FrameAnimation;

import app.model.indicator.LazyBindingCache;
import app.model.indicator.SpringTarget;

public final class ChildSource extends LazyBindingCache {
    public ChildSource(AnimationHelper owner) {
        super(owner);
    }

    @Override
    public final SpringTarget create(AnimationHelper owner, int hash) {
        return new FrameAnimation(owner, this, hash);
    }
}
