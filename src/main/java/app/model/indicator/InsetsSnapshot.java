/*
 * Stores four edge insets, plus left and right values swapped for right-to-left layout.
 */
package app.model.indicator;

import app.lifecycle.BindingBase;

public final class InsetsSnapshot extends BindingBase {
    public float bottom;
    public float left;
    public float mirroredLeft;
    public float mirroredRight;
    public float right;
    public float top;
}
