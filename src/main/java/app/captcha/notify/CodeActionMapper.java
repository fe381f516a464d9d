package app.captcha.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.notification2.NotificationActionActivity;
import app.notification4.NotificationService;

import com.mirotra.base.util.FlagConstants;
import com.mirotra.np.R;

import java.util.function.Function;

/**
 * Turns one extracted code into a "copy" button of the reposted SMS notification: a tap opens
 * NotificationActionActivity on its "0x20202" branch, which copies the code and then runs the
 * SMS app's own copy action. The variant without text (shown while locked) does not print the
 * code on the button.
 */
public final class CodeActionMapper implements Function<String, NotificationCompat.Action> {
    public final SmsCaptchaNotifier notifier;
    public final NotificationService service;
    public final int notificationId;
    public final boolean omitTextContent;
    public final Notification.Action copyAction;

    public CodeActionMapper(SmsCaptchaNotifier notifier, NotificationService service, int notificationId, boolean omitTextContent, Notification.Action copyAction) {
        this.notifier = notifier;
        this.service = service;
        this.notificationId = notificationId;
        this.omitTextContent = omitTextContent;
        this.copyAction = copyAction;
    }

    @Override
    public NotificationCompat.Action apply(String code) {
        Intent intent = new Intent(service, NotificationActionActivity.class)
                .setAction("0x20202")
                .putExtra("0x101f4cd5", notificationId)
                .putExtra("0x101f4cd7", code)
                .putExtra("0x101f4cd6", copyAction);
        // One request code per code and notification, so the buttons do not replace each other.
        PendingIntent pendingIntent = PendingIntent.getActivity(service, (notificationId + ":" + code).hashCode(), intent, FlagConstants.PENDING_FLAGS_COMBINED);
        CharSequence title = omitTextContent ? service.getString(R.string.pref_title_auto_copy) : code;
        return new NotificationCompat.Action.Builder(null, title, pendingIntent).build();
    }
}
