package o5;

import android.service.notification.StatusBarNotification;
import android.util.Log;

import app.notification4.NotificationService;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * kind selects the consumer. Kind 2 is NotificationCanceller's removal listener: the service
 * reported the cancelled notification removed, which is logged under the service's package.
 */
public final class a_2 implements Consumer {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2: {
                NotificationService service = (NotificationService) this.target;
                StatusBarNotification removed = (StatusBarNotification) obj;
                Log.d(service.getPackageName(), "cancelled " + removed.getKey());
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
