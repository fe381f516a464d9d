/*
 * Hides an ItemContainer's view when an animation ends, setting visibility 8, which is View.GONE,
 * so the view also stops taking layout space.
 */
package app.ui.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideOnAnimationEnd extends AnimatorListenerAdapter {
    public final ItemContainer owner;

    public HideOnAnimationEnd(ItemContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.view.setVisibility(8);
    }
}
