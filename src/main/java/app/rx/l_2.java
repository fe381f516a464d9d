package app.rx;

import android.service.notification.StatusBarNotification;

import app.util.NotificationUtilsKt;

import com.mirotra.base.util.SafeRunner;

import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind selects the task. Kind 1 adds the notification's text under the "{text}" placeholder, as
 * the neighbouring tasks add "{app}" and "{title}".
 */
public final class l_2 implements SafeRunner.ThrowingTask {
    public final int kind;
    public final Object target;
    public final Object mapper;
    public final Object argument;

    public l_2(int kind, Object target, Object mapper, Object argument) {
        this.kind = kind;
        this.target = target;
        this.mapper = mapper;
        this.argument = argument;
    }

    @Override
    public final void run() throws JSONException {
        switch (this.kind) {
            case 1: {
                JSONObject object = (JSONObject) this.target;
                Function searchFunction = (Function) this.mapper;
                StatusBarNotification notification = (StatusBarNotification) this.argument;
                object.put((String) searchFunction.apply("{text}"), NotificationUtilsKt.getText(notification));
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
