/*
 * Screen component that derives a color pair from the posting app's icon drawable whenever a
 * notification arrives, ignoring the hide template. It also holds a click handler and an expanded
 * flag.
 */
package app.screens;

import android.service.notification.StatusBarNotification;

import app.filter.ThemeLoader;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.model.PackageUser;
import app.prefs.items.ClickHandler;
import app.rule2.Rule;
import app.theme.ColorPair;

public final class NotificationStatusActivity extends ManagedComponent implements NotificationListener {
    public final ClickHandler handler;
    public ColorPair notificationModel;
    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean expanded;

    public NotificationStatusActivity(BaseActivity activity) {
        super(activity);
        this.handler = new ClickHandler(10, this);
    }

    @Override
    public final int layoutId() {
        return 373;
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification, Rule.HideTemplate hideTemplate) {
        BaseActivity baseActivity = this.host;
        // The icon is loaded for the notification's package and user, and its drawable is turned
        // into the stored color pair; each new notification replaces the previous one.
        this.notificationModel = ThemeLoader.themeFromDrawable(baseActivity, ThemeLoader.loadAppIcon(baseActivity, new PackageUser(statusBarNotification.getPackageName(), statusBarNotification.getUser())).icon);
    }
}
