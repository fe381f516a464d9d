/*
 * Supplies a cache with one of two results, chosen by kind: an app's icon with a display scale, or
 * the app's label as a String. The icon path draws the icon into one shared alpha bitmap. It then
 * measures how much of the drawn frame the opaque pixels cover. When that share is above a target,
 * it returns a scale below 1, wrapped as ThemeLoader.IconWithScale.
 */
package app.filter;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.s0_2;

import app.util.BundleUtils;
import app.drawable.AlphaBitmap;
import app.model.PackageUser;
import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.np.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import androidx.core.content.ContextCompat;

public final class AppIconSupplier implements CacheFunctionUtil.Supplier {
    /**
     * Kind 0 returns the icon with its scale; any other value returns the label.
     */
    public final int kind;

    public final Context context;
    public final PackageUser item;

    @Override
    public final Object get() {
        switch(this.kind){
            case 0:
                Context context = this.context;
                PackageUser packageUser = this.item;
                Drawable fallback = ContextCompat.getDrawable(context, R.drawable._ic_extension_48);
                Drawable icon = AppInfoCache.getCachedIcon(context, packageUser);
                // k is the cached icon, or the packaged extension drawable when the cached one is
                // null.
                Drawable k = (Drawable) BundleUtils.firstNonNull(icon, fallback);

                // The shared buffer is created on first use with a side of twice the system app
                // icon size, so 96 px icons give a 192 px buffer.
                if (AlphaBitmap.instance == null) {
                    int w = Resources.getSystem()
                        .getDimensionPixelSize(android.R.dimen.app_icon_size) * 2;
                    AlphaBitmap.instance = new AlphaBitmap(w);
                }

                AlphaBitmap b2 = AlphaBitmap.instance;
                float pad;
                // Locking the shared instance stops two computations from drawing into, or
                // reading, the same bitmap, mask and row arrays at the same time.
                synchronized (b2) {
                    int w = k.getIntrinsicWidth();
                    int h = k.getIntrinsicHeight();
                    if (w > 0 && h > 0) {
                        // Oversized icons are scaled to fit the buffer with their aspect kept:
                        // with size 192, a 384 by 256 icon becomes 192 by 128.
                        if (w > b2.size || h > b2.size) {
                            int max = Math.max(w, h);
                            w = b2.size * w / max;
                            h = b2.size * h / max;
                        }
                    } else {
                        // A drawable without an intrinsic size, for example one reporting -1,
                        // fills the buffer in that dimension; a positive value that fits is kept.
                        if (w <= 0 || w > b2.size) {
                            w = b2.size;
                        }

                        if (h <= 0 || h > b2.size) {
                            h = b2.size;
                        }
                    }

                    // Clearing first keeps pixels from the previously measured icon out of this
                    // measurement.
                    b2.bitmap.eraseColor(Color.TRANSPARENT);
                    k.setBounds(0, 0, w, h);
                    k.draw(b2.canvas);
                    ByteBuffer buf = ByteBuffer.wrap(b2.mask);
                    ((Buffer) buf).rewind();
                    b2.bitmap.copyPixelsToBuffer(buf);
                    // minX starts above any column and the other bounds start at -1, so the first
                    // opaque row sets them all.
                    int minX = b2.size + 1;
                    int maxX = -1;
                    // Rows in the mask lie size bytes apart, so after reading w pixels the pointer
                    // skips the remaining size - w bytes of that row.
                    int offset = b2.size - w;
                    int minY = -1;
                    int maxY = -1;
                    int ptr = 0;

                    // Record the first and last opaque column of every row and the overall opaque bounds.
                    int empty;
                    for(empty = 0; empty < h; ++empty) {
                        int left = -1;
                        int right = -1;

                        for(int x = 0; x < w; ++x) {
                            int alpha = b2.mask[ptr] & 255;
                            // Only alpha above 40 of 255 counts as opaque, so faint edge pixels
                            // don't widen the measured shape.
                            if (alpha > 40) {
                                if (left == -1) {
                                    left = x;
                                }

                                right = x;
                            }

                            ++ptr;
                        }

                        ptr += offset;
                        // levels and slopes hold each row's leftmost and rightmost opaque column,
                        // or -1 for a row with none.
                        b2.levels[empty] = left;
                        b2.slopes[empty] = right;
                        if (left != -1) {
                            if (minY == -1) {
                                minY = empty;
                            }

                            maxY = empty;
                            minX = Math.min(minX, left);
                            maxX = Math.max(maxX, right);
                        }
                    }

                    // These checks fail only when no pixel passed the alpha threshold, and such an
                    // icon keeps scale 1.
                    if (minY != -1 && maxX != -1) {
                        AlphaBitmap.interpolateMonotone(1, minY, maxY, b2.levels);
                        AlphaBitmap.interpolateMonotone(-1, minY, maxY, b2.slopes);
                        float area = 0.0F;

                        for(int y = 0; y < h; ++y) {
                            float left = (float)b2.levels[y];
                            if (!(left <= -1.0F)) {
                                // Each non-empty row adds its span with both ends included: left
                                // 10 and right 29 add 20 pixels.
                                area += (float)b2.slopes[y] - left + 1.0F;
                            }
                        }

                        // avgDensity is the covered share of the opaque bounding box, while the
                        // ratio computed below is the covered share of the whole w by h frame.
                        float rectArea = (float)((maxX + 1 - minX) * (maxY + 1 - minY));
                        float avgDensity = area / rectArea;
                        float targetMinDensity;
                        if (avgDensity < 0.7853982F) {
                            targetMinDensity = 0.6597222F;
                        } else {
                            targetMinDensity = s0_2.b(1.0F, avgDensity, 0.16988818F, 0.6232639F);
                        }

                        rectArea = area / (float)(w * h);
                        // Shrinking both sides by pad scales the area by pad squared, so the
                        // covered share drops to the target: share 0.9 with target 0.6597222 gives
                        // pad of about 0.856.
                        if (rectArea > targetMinDensity) {
                            pad = (float)Math.sqrt((double)(targetMinDensity / rectArea));
                        } else {
                            pad = 1.0F;
                        }

                        return new ThemeLoader.IconWithScale(k, pad);
                    } else {
                        return new ThemeLoader.IconWithScale(k, 1.0F);
                    }
                }
            case 1:default:{
                Context ctx = this.context;
                PackageUser pkgUser = this.item;
                PackageItemInfo applicationInfo = AppInfoCache.findApplicationInfo(ctx, pkgUser);
                // An app whose info can't be found gets the short unknown-app string instead of a
                // loaded label.
                return applicationInfo == null?ctx.getString(R.string.unknown_app_name_short):String.valueOf(applicationInfo.loadLabel(ctx.getPackageManager()));
            }
            
        }
    }

    public AppIconSupplier(Context context, PackageUser pkg_user, int i) {
        this.kind = i;
        this.context = context;
        this.item = pkg_user;
    }
}
