/*
 * Supplies, by kind, either a fixed ColorPair built from four typography colours or a Boolean
 * package check. The class also acts as a channel provider that builds the app's notification
 * channel from the stored context.
 */
package app.filter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.PackageUtil;
import com.mirotra.np.R;

import app.undo.support.UndoCacheHolder;
import app.init.SmsPackageResolver;
import app.theme.ColorPair;
import androidx.core.content.ContextCompat;

public final class ThemeColorSupplier implements CacheFunctionUtil.Supplier, SmsPackageResolver.ChannelProvider {

    public final int kind;

    public final Context context;
    @Override
    public final NotificationChannel createChannel(NotificationManager notificationManager){
        // The manager argument is not used; the stored context alone determines the channel.
        return SmsPackageResolver.buildAppChannel(context);
    }

    @Override
    public final Object get() {
        switch(this.kind){
            case 0:
                Context themeContext=this.context;
                return new ColorPair(
                        ContextCompat.getColor(themeContext, R.color.typo_primary_text_inverse),
                        ContextCompat.getColor(themeContext, R.color.typo_base_inverse),
                        ContextCompat.getColor(themeContext, R.color.typo_primary_text),
                        ContextCompat.getColor(themeContext, R.color.typo_secondary_text));
            case 1:
            default:
                Context packageContext = this.context;
                CacheFunctionUtil.Cache cache = UndoCacheHolder.cacheHelper;
                // Any kind other than 0 returns the boxed result of isPackageFlagged for this
                // fixed package name, with false as its last argument.
                return PackageUtil.isPackageFlagged(packageContext.getPackageManager(), "com.mirotra.clipsync", false);
        }


    }

    public ThemeColorSupplier(Context obj, int kind) {
        this.kind = kind;
        this.context = obj;
    }
}
