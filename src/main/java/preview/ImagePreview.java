package preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * Shows an image at full size in a popup over an anchor view (a long press on an icon or a
 * picture). A touch outside the popup, or back, closes it. Without an image or an anchor nothing
 * is shown.
 */
public final class ImagePreview {
    private ImagePreview() {
    }

    public static void show(Bitmap bitmap, View anchor) {
        if (bitmap == null || anchor == null) {
            return;
        }
        Context context = anchor.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        // Never wider than the screen less a margin, so a large picture still fits.
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels - (int) (32 * density);
        imageView.setMaxWidth(maxWidth);
        imageView.setMaxHeight(maxWidth);
        PopupWindow popup = new PopupWindow(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setElevation(8 * density);
        popup.showAsDropDown(anchor);
    }
}
