package app.notification.history;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorPair;
import app.color.support.ColorUtils;
import app.color.support.ContrastFunction;
import app.ui.binding2.AbstractPageBinding;
import app.filter.PaletteFunction;
import app.filter.ThemeLoader;
import app.notification.NotifyIconCache;
import app.rule2.NotificationRecord;
import java.lang.StringBuilder;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.np.R;

public final class MediaNotificationItem extends NotificationItem {
    public int mainColor;
    public int darkColor;
    public int contrastColor;
    public Drawable albumArt;

    @Override
    public final void updateIcon(Context context) {
        NotificationRecord record = this.record;
        Bitmap bitmap = NotifyIconCache.getMediaAlbumIcon(context, record);
        if (bitmap == null) {
            NotificationRecord record2 = this.record;
            bitmap = NotifyIconCache.getLargeIcon(context, record2);
        }
        BitmapDrawable drawable;
        if (bitmap != null) {
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } else {
            drawable = null;
        }
        this.albumArt = drawable;
        if (drawable == null) {
            this.albumArt = largeIcon;
            // With no bitmap, the palette comes from the parent loader, not from the cache below.
            super.updateIcon(context);
        } else {
            // The cache key is the text alone, so items with equal text share a palette even if
            // their art differs. A title "A", content "B" and null subText give "ABnull".
            String cacheKey = new StringBuilder("").append((Object) record.title).append((Object) record.text).append((Object) record.subText).toString();
            Drawable art = this.albumArt;
            CacheFunctionUtil.Cache cache = ThemeLoader.themeCache;
            PaletteFunction paletteFunction = new PaletteFunction(0, context, art);
            Object[] args = {cacheKey};
            iconInfo = (ColorPair) ((CacheFunctionUtil.CacheSlot) cache).getOrCompute(paletteFunction, args);
        }
        // The palette must be set by one of the two branches above, or this dereference fails.
        ColorPair colors = iconInfo;
        // darkColor is mainColor darkened by a factor of 0.64.
        darkColor = ColorUtils.darken(0.64F, this.mainColor = ColorUtils.pickColor(context, colors.dominantColor, colors.accentColor, colors.primaryTextColor));
        int color = this.mainColor;
        CacheFunctionUtil.Cache contrastCache = ColorUtils.contrastCache;
        ContrastFunction contrastFunction = new ContrastFunction(context, color);
        Object[] colorArgs = {color};
        // Contrast colors are cached per main color value.
        contrastColor = (Integer) ((CacheFunctionUtil.CacheSlot) contrastCache).getOrCompute(contrastFunction, colorArgs);
    }

    @Override
    public final androidx.databinding.ViewStubProxy getBinding2() {
        ViewDataBinding viewDataBinding = this.binding;
        AbstractPageBinding mediaBinding = (AbstractPageBinding) viewDataBinding;
        // Returns null while the item has no binding yet.
        return mediaBinding != null ? mediaBinding.stubLayout : null;
    }

    public MediaNotificationItem(NotificationHistoryLoader finder, NotificationRecord nh) {
        super(finder, nh);
    }

    @Override
    public final int getItemId() {
        return R.layout.rv_notification_history_media;
    }
}
