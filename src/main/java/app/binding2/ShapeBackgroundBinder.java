/*
 * Gives a view a Material shape background with four corner sizes and an optional arched top edge.
 * applyShapeBackground resolves the arguments and either reuses the view's MaterialShapeDrawable
 * or creates one that supports elevation overlay. It then calls applyShape to build and set the
 * ShapeAppearanceModel, and applies the tint afterwards in both paths.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.shape.ArcEdgeShape;

public final class ShapeBackgroundBinder {

    public static void applyShapeBackground(View view, Boolean enabled, float topLeft, float topRight, float bottomRight,
                                            float bottomLeft, Float radius, float arc, float arcDepth, float arcBottomDepth, Integer tint) {
        // A null enabled counts as enabled. Only an explicit false skips the whole binding and
        // leaves the background untouched.
        if (enabled != null) {
            if (!enabled) return;
        }
        if (radius != null) {
            // radius is used only when all four corners are 0. Example: radius 8 with all corners
            // 0 gives 8 on each corner, while corners 4, 0, 0, 0 stay as given and radius is
            // ignored.
            if (topLeft == 0.0f && topRight == 0.0f && bottomRight == 0.0f && bottomLeft == 0.0f) {
                topLeft = radius;
                topRight = radius;
                bottomRight = radius;
                bottomLeft = radius;
            }
        }
        Drawable background = view.getBackground();
        // Reusing the existing drawable replaces only its shape model and keeps the rest of the
        // drawable instead of swapping out the background.
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) background;
            applyShape(view, shapeDrawable, topLeft, topRight, bottomRight, bottomLeft, arc, arcDepth, arcBottomDepth);
            if (tint != null) {
                shapeDrawable.setTint(tint);
            }
        } else {
            MaterialShapeDrawable shapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(view.getContext(), 0.0f, null);
            applyShape(view, shapeDrawable, topLeft, topRight, bottomRight, bottomLeft, arc, arcDepth, arcBottomDepth);
            if (tint != null) {
                shapeDrawable.setTint(tint);
            }
            view.setBackground(shapeDrawable);
        }
    }

    public static void applyShape(View view, MaterialShapeDrawable shapeDrawable, float topLeft, float topRight, float bottomRight,
                                  float bottomLeft, float arc, float arcDepth, float arcBottomDepth) {
        float tl;
        float tr;
        float br;
        float bl;
        ArcEdgeShape edgeTreatment;
        // Elevation is taken from the view's current z, so the elevation overlay matches the view.
        shapeDrawable.setElevation(view.getZ());
        ShapeAppearanceModel.Builder shapeAppearance = new ShapeAppearanceModel.Builder();

        // A corner of 0 or less becomes size 1 instead of 0. Example: bottomLeft -2 becomes 1.
        if (topLeft > 0.0f) {
            tl = topLeft;
        } else {
            tl = 1.0f;
        }
        shapeAppearance.setTopLeftCornerSize(tl);

        if (topRight > 0.0f) {
            tr = topRight;
        } else {
            tr = 1.0f;
        }
        shapeAppearance.setTopRightCornerSize(tr);

        if (bottomRight > 0.0f) {
            br = bottomRight;
        } else {
            br = 1.0f;
        }
        shapeAppearance.setBottomRightCornerSize(br);

        if (bottomLeft > 0.0f) {
            bl = bottomLeft;
        } else {
            bl = 1.0f;
        }
        shapeAppearance.setBottomLeftCornerSize(bl);

        // The top edge is replaced only for a positive arc. ArcEdgeShape's second argument is arc
        // capped at the value that a0_2.q returns for 4.0f.
        if (arc > 0.0f) {
            float minDimension = androidx.activity.a0_2.q(view.getContext(), 4.0f);
            edgeTreatment = new ArcEdgeShape(arc, Math.min(minDimension, arc), arcDepth, arcBottomDepth);
            shapeAppearance.setTopEdge(edgeTreatment);
        }
        shapeDrawable.setShapeAppearanceModel(shapeAppearance.build());
    }
}
