package app.core;

import android.text.TextUtils;

import app.captcha.notify.SmsCaptchaNotifier;
import app.notification.NotifySettings;
import app.state.AppUtils;

import com.mirotra.base.util.StringUtils;
import java.util.function.Consumer;

/**
 * Action 0 clears the memory cache of an MmkvPreferences. Any other action stores or removes a
 * notify string.
 */
public final class CacheActionConsumer implements Consumer {
    public final int action;

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ((MmkvPreferences) obj).mmkv.clearMemoryCache();
                return;
            default:
                String str = (String) obj;
                // Reads the field so that SmsCaptchaNotifier gets initialized.
                String[] captchaKeywords = SmsCaptchaNotifier.captchaKeywords;
                // If the value equals the longToString constant, or is null or empty, the key is
                // removed instead of stored. Either way, listeners on that store are notified.
                // The key is the one NotifySettings.getStoredString reads: the hidden-string stand-in
                // makes a token per number, so the reader's number names it here too.
                if (TextUtils.equals(str, AppUtils.longToString(-1286784314296L))
                        || StringUtils.isEmpty(str)) {
                    NotifySettings.prefs()
                            .removeKey(AppUtils.longToString(-10207431388088L));
                    return;
                } else {
                    NotifySettings.prefs()
                            .notifyString(AppUtils.longToString(-10207431388088L), str);
                    return;
                }
        }
    }

    public CacheActionConsumer(int i) {
        this.action = i;
    }
}
