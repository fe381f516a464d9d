package app.captcha.notify;

import androidx.core.app.NotificationCompat;

import java.util.List;
import java.util.function.Consumer;

/**
 * Copies each message of the SMS app's conversation into the reposted notification's style, its
 * text treated like the title and text: codes cut out for the variant without text, else passed
 * through removeListedText.
 */
public final class MessageCopier implements Consumer<NotificationCompat.MessagingStyle.Message> {
    public final SmsCaptchaNotifier notifier;
    public final NotificationCompat.MessagingStyle target;
    public final boolean omitTextContent;
    public final List<String> captchaCodes;

    public MessageCopier(SmsCaptchaNotifier notifier, NotificationCompat.MessagingStyle target, boolean omitTextContent, List<String> captchaCodes) {
        this.notifier = notifier;
        this.target = target;
        this.omitTextContent = omitTextContent;
        this.captchaCodes = captchaCodes;
    }

    @Override
    public void accept(NotificationCompat.MessagingStyle.Message message) {
        CharSequence text = omitTextContent
                ? SmsCaptchaNotifier.stripKeywords(message.getText(), captchaCodes)
                : SmsCaptchaNotifier.removeListedText(message.getText(), captchaCodes);
        target.addMessage(new NotificationCompat.MessagingStyle.Message(text, message.getTimestamp(), message.getPerson()));
    }
}
