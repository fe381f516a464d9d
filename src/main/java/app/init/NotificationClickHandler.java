/*
 * Opens what a tapped notification points to. handleNotificationClick first tries the
 * notification's content intent; on any failure it opens the app itself through openAppFromView.
 * toNotificationInfo picks the app and user from the record or from the status bar notification.
 * The launch is given the on-screen rectangle of the tapped view.
 */
package app.init;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Rect;
import android.service.notification.StatusBarNotification;
import android.view.View;

import app.filter.TaskLauncher;
import app.holder.BaseActivity;
import app.model.PackageUser;
import app.notify.source.NotificationSource;
import app.notify.source.NotificationSources;
import app.observe.ErrorConsumer;
import app.rule2.NotificationRecord;
import app.state.AppUtils;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import java.util.concurrent.TimeUnit;
import autodispose2.MaybeSubscribeProxy;
import io.reactivex.rxjava3.core.Maybe;
import com.trello.rxlifecycle4.android.ActivityEvent;

public final class NotificationClickHandler {

  public static void openAppFromView(View view, PackageUser notificationInfo) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    // Screen-space bounds: a 50×40 view at (100, 200) gives Rect(100, 200, 150, 240).
    Rect bounds = new Rect(location[0], location[1], view.getWidth() + location[0], view.getHeight() + location[1]);
    Context context = view.getContext();
    // OpenAppTask goes along with the launch, and when TaskLauncher.launch returns false the user
    // gets a toast.
    if (!TaskLauncher.launch(context, notificationInfo, new OpenAppTask(context, notificationInfo, bounds))) {
      MessageHelper.showMessage(context, context.getString(R.string.toast_can_not_open_app));
    }
  }

  public static void handleNotificationClick(View view, StatusBarNotification sbn, NotificationRecord nh) {
    // Checked outside the try, so this exception reaches the caller instead of triggering the
    // fallback.
    if (sbn == null && nh == null) {
      throw new IllegalStateException("Both sbn and nh are null!");
    }
    // Every failure below, including the deliberate throws, lands in the catch and falls back to
    // opening the app; for example, with sbn null and nh set, the NullPointerException leads to
    // opening the app of nh.
    try {
      if (!NotificationSources.INSTANCE.isSupported(view.getContext(), nh)) {
        throw new NotificationSource.SourceException();
      }
      if (sbn == null) {
        throw new NullPointerException("sbn is null here!");
      }
      if (!AppUtils.startActivityWithAnimation(view, sbn.getNotification().contentIntent, new PackageUser(sbn))) {
        throw new PendingIntent.CanceledException();
      }
    } catch (Exception ignored) {
      openAppFromView(view, toNotificationInfo(sbn, nh));
      return;
    }
    // Reached only after the content intent started. After 800 ms, in the activity's lifecycle
    // scope that ends at PAUSE, kind 0 of NotificationClickAction opens the app from the same
    // view.
    BaseActivity activity = BaseActivity.get(view.getContext());
    ((MaybeSubscribeProxy) Maybe.timer(800L, TimeUnit.MILLISECONDS).to(activity.createLifecycleFlowable(ActivityEvent.PAUSE)))
        .subscribe(new NotificationClickAction(0, view, sbn, nh), new ErrorConsumer(4));
  }

  public static PackageUser toNotificationInfo(StatusBarNotification sbn, NotificationRecord nh) {
    if (sbn == null && nh == null) {
      throw new IllegalStateException("Both sbn and nh are null!");
    }
    PackageUser info = null;
    // The record wins when both are given; the package and user of sbn are used only when nh is
    // null.
    if (nh != null) {
      info = nh.getEffectiveAppUID();
    } else {
      info = new PackageUser(sbn.getPackageName(), sbn.getUser());
    }
    return info;
  }
}
