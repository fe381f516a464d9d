package app.init;

import com.mirotra.base.util.CacheFunctionUtil;

/**
 * The app-wide memo of values computed from a notification (the text fields a rule can test, the
 * extras read by key): each value is computed once per notification and reused while it is cached.
 */
public final class AppConstants {

    public static final CacheFunctionUtil.Cache cache = CacheFunctionUtil.get();

    private AppConstants() {
    }
}
