/*
 * Stand-in for Blurkit's BlurLayout (io.alterac.blurkit), which no registry serves. Blurkit's
 * layout blurs what lies behind it with RenderScript; this stand-in is the plain FrameLayout under
 * it: it lays out and draws its children over its own background, without the blur.
 */
package io.alterac.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {

    public BlurLayout(Context context) {
        super(context);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
