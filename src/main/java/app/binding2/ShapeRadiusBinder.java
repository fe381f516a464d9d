/*
 * Sets all four corners of a ShapeableImageView to the same size, each with the corner treatment
 * returned by AppUtils.createLogger(0). It does this by building a new ShapeAppearanceModel that
 * replaces the view's previous one.
 */
package app.binding2;

import app.state.AppUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeRadiusBinder {

    public static void setCornerRadius(ShapeableImageView iv, float radius) {
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();

        builder.setTopLeftCorner(AppUtils.createLogger(0));
        // The float overload sets an absolute corner size, so radius is in pixels.
        builder.setTopLeftCornerSize(radius);

        builder.setTopRightCorner(AppUtils.createLogger(0));
        builder.setTopRightCornerSize(radius);

        builder.setBottomRightCorner(AppUtils.createLogger(0));
        builder.setBottomRightCornerSize(radius);

        builder.setBottomLeftCorner(AppUtils.createLogger(0));
        builder.setBottomLeftCornerSize(radius);

        iv.setShapeAppearanceModel(builder.build());
    }
}
