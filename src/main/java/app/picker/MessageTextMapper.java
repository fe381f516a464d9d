package app.picker;

import androidx.core.app.NotificationCompat;

import java.util.function.Function;

/**
 * Kind 6 takes the text of one message of a messaging-style notification (SmsCaptchaNotifier
 * searches every message for a code).
 */
public final class MessageTextMapper implements Function {
    public final int kind;

    public MessageTextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                return ((NotificationCompat.MessagingStyle.Message) obj).getText();
        }
    }
}
