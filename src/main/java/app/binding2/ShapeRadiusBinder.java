package app.binding2;

import app.state.AppUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeRadiusBinder {

    /**
     * Applies the same radius to all four corners. The built model replaces the view's whole
     * shape.
     */
    public static void setCornerRadius(ShapeableImageView iv, float radius) {
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();

        builder.h(AppUtils.createLogger(0));
        builder.i(radius);

        builder.j(AppUtils.createLogger(0));
        builder.k(radius);

        builder.d(AppUtils.createLogger(0));
        builder.e(radius);

        builder.f(AppUtils.createLogger(0));
        builder.g(radius);

        iv.setShapeAppearanceModel(new ShapeAppearanceModel(builder));
    }
}
