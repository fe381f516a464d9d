/*
 * Chooses the title and message to show for a restored notification. Without a hide template they
 * come straight from the notification. With one, the template's title and message have their
 * placeholders filled from the notification's JSON form.
 */
package app.init;

import android.service.notification.StatusBarNotification;

import com.mirotra.base.util.StringUtils;

import org.json.JSONObject;

import app.rule2.Rule;
import app.notification.ml.NotificationTextUtil;
import app.template.TemplateUtils;

public final class RestoredNotificationFactory {
    public static final class RestoredTexts {
        public final CharSequence title;
        public final CharSequence message;
        public RestoredTexts(CharSequence title, CharSequence message) {
            this.title = title;
            this.message = message;
        }
    }

    public static RestoredTexts create(StatusBarNotification notification, Rule.HideTemplate template) {
        final RestoredTexts texts;
        if (template == null) {
            texts = new RestoredTexts(app.util.NotificationUtilsKt.getTitle(notification), app.util.NotificationUtilsKt.getResolvedText(notification));
        } else {
            // Parts that isEmpty reports as empty become "", so each part handed to
            // replacePlaceholders is either the template text or "".
            final String titleTemplate = StringUtils.isEmpty(template.title) ? "" : template.title;
            final String messageTemplate = StringUtils.isEmpty(template.message) ? "" : template.message;
            // The JSON is built once, with the extra passes on, and shared by both replacements.
            final JSONObject removeAppend = NotificationDebugUtil.buildNotificationJson(notification, true);
            texts = new RestoredTexts(
                    TemplateUtils.replacePlaceholders(titleTemplate, removeAppend),
                    TemplateUtils.replacePlaceholders(messageTemplate, removeAppend)
            );
        }
        return texts;
    }
}
