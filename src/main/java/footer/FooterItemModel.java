package footer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import app.filter.ThemeLoader;
import app.lifecycle.ComponentHost;
import app.ml.spam.ChannelCopyListener;
import app.notification3.LongClickHandler;
import app.recycler.ItemViewModel;
import app.rule2.NotificationRecord;

/**
 * A version row of the notification detail list (bound under 395): the record's card, in the first
 * row (rv_notification_first_version) or in the app's history below it (rv_notification_version).
 * Its app icon is the one whose colours the detail presenter derives its theme from.
 */
public class FooterItemModel extends ItemViewModel {
    public BitmapDrawable icon;
    /** The record the card shows; a click on the card opens it, and it is selected when the list's current record has its postTime. */
    public NotificationRecord record;
    /** The card's texts (property ids 384 title, 186 text, 99 subText); an empty title hides its view. */
    public String title;
    public String text;
    public String subText;
    /** The notification's own icons: the large one is shown, the small one only when there is no large one (ids 173 and 34). */
    public BitmapDrawable largeIcon;
    public BitmapDrawable smallIcon;
    /** The picture of a picture-style notification; without one the picture view is hidden (id 292). */
    public BitmapDrawable picture;
    /** 0 lets the card offer its preview button; any other value keeps it off. */
    public int state;
    /** Long clicks on the icon (id 244) and on the picture (id 261). */
    public ChannelCopyListener iconLongClickListener;
    public LongClickHandler pictureLongClickListener;
    /** The row layout. */
    public final int layout;

    public FooterItemModel(ComponentHost owner, NotificationRecord record, int layout) {
        super(owner);
        this.record = record;
        this.layout = layout;
        this.title = record.title;
        this.text = record.bigText != null ? record.bigText : record.text;
        this.subText = record.subText;
        Drawable appIcon = ThemeLoader.loadAppIcon(getContext(), record.getEffectiveAppUID()).icon;
        if (appIcon instanceof BitmapDrawable) {
            this.icon = (BitmapDrawable) appIcon;
        } else if (appIcon != null) {
            this.icon = new BitmapDrawable(getContext().getResources(), DrawableKt.toBitmap(appIcon,
                    Math.max(1, appIcon.getIntrinsicWidth()), Math.max(1, appIcon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888));
        }
    }

    @Override
    public int getItemType() {
        return (layout + record.key + record.postTime).hashCode();
    }

    @Override
    public int getItemId() {
        return layout;
    }

    @Override
    public int layoutId() {
        return 395;
    }
}
