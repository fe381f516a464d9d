/*
 * An Animation.AnimationListener with an empty onRunningChanged; NestedScrollConstraintLayout
 * attaches one to its start and end animations.
 */
package com.mirotra.base.view;

import animation2.Animation;

public final class NestedScrollConstraintLayoutListener extends Animation.AnimationListener {
    @Override
    public final void onRunningChanged(boolean playEnd) {
    }
}
