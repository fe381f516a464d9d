/*
 * Callable that, when called, loads the icon as a Drawable using the image view's context; nothing
 * is set on the view.
 */
package app.binding2;

import android.widget.ImageView;

import androidx.core.graphics.drawable.IconCompat;

import java.util.concurrent.Callable;

public final class IconLoader implements Callable {
    public final IconCompat icon;
    public final ImageView imageView;

    public IconLoader(ImageView imageView
            , IconCompat data) {
        super();
        this.icon = data;
        this.imageView = imageView;
    }

    @Override
    public final Object call() {
        return this.icon.loadDrawable(this.imageView.getContext());
    }
}
