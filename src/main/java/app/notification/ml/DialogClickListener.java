/*
 * Dialog button listener with two behaviours chosen by kind, and target and context hold different
 * types for each. Kind 0 announces an app selection and then closes the activity; any other kind
 * forwards the click to a presenter's listener. The pressed button index is ignored.
 */
package app.notification.ml;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import app.event.AppEvents;
import app.holder.BaseActivity;
import app.ml.spam.NotificationDetailPresenter;
import app.model.PackageUser;
import app.task.AnalyticsTracker;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final Object target;
  public final KeyEvent.Callback context;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    switch (this.kind) {
      // The AppSelected event for this package is posted before finishAndClose runs.
      case 0: {
        PackageUser appUid = (PackageUser) this.target;
        BaseActivity activity = (BaseActivity) this.context;
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        AppEvents.AppSelected event = new AppEvents.AppSelected(appUid);
        tracker.events.onNext(event);
        ActivityFinisher.finishAndClose(activity);
        return;
      }
      // Here target must be a NotificationDetailPresenter and context a View; if kind does not
      // match the stored objects, these casts throw ClassCastException.
      default: {
        NotificationDetailPresenter presenter = (NotificationDetailPresenter) this.target;
        View view = (View) this.context;
        presenter.clickListener.onClick(view);
        return;
      }
    }
  }

  /**
   * The argument order differs from the field order: target first, then context, then kind.
   */
  public DialogClickListener(Object object, KeyEvent.Callback callback, int kind) {
    this.kind = kind;
    this.target = object;
    this.context = callback;
  }
}
