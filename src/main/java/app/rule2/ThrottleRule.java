/*
 * Holds a throttling rule as fastjson-mapped data: a screen-state selector, a cooling duration, a
 * notification count, an app mode and the apps that mode applies to. Defaults are the unlocked
 * screen state, 60,000 ms (one minute), 3 notifications, all apps and an empty app array.
 */
package app.rule2;

import com.alibaba.fastjson.annotation.JSONField;

import app.model.PackageUser;

public final class ThrottleRule {

    public static final int SCREEN_STATE_UNLOCKED = 0;

    public static final int SCREEN_STATE_ALWAYS = 1;

    public static final int SCREEN_STATE_LOCKED = 2;

    public static final int APP_MODE_ALL = 0;

    public static final int APP_MODE_ALLOW_LIST = 1;

    public static final int APP_MODE_DISALLOW_LIST = 2;

    @JSONField(name = "screen")
    public int screenState = SCREEN_STATE_UNLOCKED;

    @JSONField(name = "cooling")
    public long coolingDuration = 60_000L;

    @JSONField(name = "count")
    public int notificationCount = 3;

    @JSONField(name = "app_mode")
    public int appMode = APP_MODE_ALL;

    @JSONField(name = "apps")
    public PackageUser[] apps = new PackageUser[0];

}
