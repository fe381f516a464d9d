/*
 * Screen component that fills its display fields from a posted notification. It stores the title
 * and message as restored under the hide template, an app icon and the notification's own icon,
 * the app name or package, and the notification itself. It then records the notification's key as
 * shown. Every field is overwritten on each call, so the fields always describe the most recent
 * notification.
 */
package app.screens;

import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;

import app.filter.AppInfoCache;
import app.filter.ThemeLoader;
import app.holder.BaseActivity;
import app.init.RestoredNotificationFactory;
import app.lifecycle.ManagedComponent;
import app.model.PackageUser;
import app.notify.NotificationShownHelper;
import app.rule2.Rule;
import app.util.NotificationUtilsKt;

public final class NotificationDetailActivity extends ManagedComponent implements NotificationListener {
    public CharSequence title;
    public CharSequence text;
    public Drawable icon;
    public Drawable largeIcon;
    public String appName;
    public StatusBarNotification notification;

    public NotificationDetailActivity(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() {
        return 163;
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification, Rule.HideTemplate hideTemplate) {
        // Package plus user handle key the icon and name lookups, so the same package under
        // another user is looked up separately.
        PackageUser packageUser = new PackageUser(statusBarNotification.getPackageName(), statusBarNotification.getUser());
        RestoredNotificationFactory.RestoredTexts restoredTexts = RestoredNotificationFactory.create(statusBarNotification, hideTemplate);
        this.title = restoredTexts.title;
        this.text = restoredTexts.message;
        // largeIcon takes the app icon from the theme loader, while icon takes the icon read from
        // the notification itself.
        this.largeIcon = ThemeLoader.loadAppIcon(this.host, packageUser).icon;
        BaseActivity baseActivity = this.host;
        this.icon = NotificationUtilsKt.getLargeIcon(baseActivity, statusBarNotification);
        this.appName = AppInfoCache.getAppNameOrPackage(this.host, packageUser);
        this.notification = statusBarNotification;
        BaseActivity baseActivity2 = this.host;
        // The shown-notification helper takes an array of keys; here it holds only this
        // notification's key.
        String[] keys = new String[1];
        String key = statusBarNotification.getKey();
        keys[0] = key;
        NotificationShownHelper.setShownNotifications(baseActivity2, keys);
    }
}
