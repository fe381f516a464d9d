package footer;

import android.graphics.drawable.BitmapDrawable;

import androidx.databinding.BaseObservable;

import app.ml.spam.ChannelCopyListener;
import app.notification3.LongClickHandler;
import app.rule2.NotificationRecord;

/**
 * Footer row of a notification's detail: the app icon it shows, whose colours the detail
 * presenter derives its theme from.
 */
public class FooterItemModel extends BaseObservable {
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
}
