/*
 * NotificationItem variant laid out as a picture card. It returns the card's stub instead of the
 * title stub. After the base class derives the icon colors, it loads the notification's picture
 * from NotifyIconCache and falls back to a broken-image drawable when none is cached.
 */
package app.notification.history;

import app.lifecycle.ComponentHost;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.mirotra.np.R;

import app.rule2.NotificationRecord;
import app.notification.NotifyIconCache;
import app.ui.binding2.CardItemBinding;

public final class PictureItem extends NotificationItem {
	public Drawable pictureDrawable;

	@Override
	public final androidx.databinding.ViewStubProxy getBinding2() {
		CardItemBinding cardBinding = (CardItemBinding) binding;
		return cardBinding != null ? cardBinding.stub : null;
	}

	public PictureItem(ComponentHost finder, NotificationRecord record) {
		super(finder, record);
	}

	@Override
	public final void updateIcon(Context context) {
		super.updateIcon(context);

		// Runs after super.updateIcon, so iconInfo is already set; a null bitmap selects the
		// fallback drawable.
		Bitmap maybePictureIcon = NotifyIconCache.getPicIcon(context, record);
		pictureDrawable = maybePictureIcon != null ?
				new BitmapDrawable(context.getResources(), maybePictureIcon)
				: androidx.appcompat.content.res.AppCompatResources.getDrawable(androidx.activity.result.d_2.a(this), R.drawable.ic_broken_image_56_width_128);
	}

	@Override
	public final int getItemId() {
		return R.layout.rv_notification_history_picture;
	}
}
