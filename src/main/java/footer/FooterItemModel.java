package footer;

import android.graphics.drawable.BitmapDrawable;

import androidx.databinding.BaseObservable;

/**
 * Footer row of a notification's detail: the app icon it shows, whose colours the detail
 * presenter derives its theme from.
 */
public class FooterItemModel extends BaseObservable {
    public BitmapDrawable icon;
}
