package androidx.activity;

import app.notification.NotificationStore2;
import app.notification.history.NotificationItem;

/**
 * Snack-bar outcomes, chosen by kind (an R8-merged lambda group of the app).
 */
public final class e_2 implements Runnable {
  public final int a;
  public final Object b;

  public e_2(int kind, Object target) {
      this.a = kind;
      this.b = target;
  }

  @Override
  public final void run() {
      switch (this.a) {
        case 4:
          // UndoClickListener: the "deleted" snack bar ended without undo, so the notification's
          // record leaves the history for good.
          NotificationItem item = (NotificationItem) this.b;
          NotificationStore2.INSTANCE.history.delete(item.getRecord().key);
          return;
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }
}
