/*
 * Shows an incoming notification over the lock screen and keeps the screen on. onCreate sets up
 * the window, binds the layout and components, and passes the launching intent to handleIntent.
 * handleIntent decodes the StatusBarNotification and an optional hide template and gives both to
 * each NotificationListener component. onNewIntent repeats this for later intents, so a running
 * instance shows the newer notification.
 */
package app.notification2;

import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.WindowManager;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import app.filter.NotificationArrivalConsumer;

import app.rule2.Rule;

import app.screens.ClockActivity;
import app.screens.FinishTaskActivity;
import app.screens.NotificationDetailActivity;
import app.screens.NotificationListener;
import app.screens.NotificationStatusActivity;

public class PriorityNotifyActivity extends BaseActivity {

    public static final int NO_FLAGS = 0;

    public final void handleIntent(Intent intent) {
        // A null intent or a missing notification finishes the task; a missing hide template is
        // passed on as null.
        StatusBarNotification sbn = intent != null ? (StatusBarNotification) intent.getParcelableExtra("sbn") : null;

        if (sbn != null) {
            String hideTemplatePickle = intent.getStringExtra(
                    "hideTemplate");

            Rule.HideTemplate hideTemplate =
                    hideTemplatePickle != null
                            ? (Rule.HideTemplate) ComponentFinder.decode(Rule.HideTemplate.class, hideTemplatePickle) : null;

            bindingRegistry.streamComponents(NotificationListener.class)
                    .forEach(new NotificationArrivalConsumer(1, sbn, hideTemplate));
        } else {
            finishAndRemoveTask();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 27 the activity methods replace the turn-screen-on and show-when-locked window
        // flags. Keep-screen-on stays a window flag on both paths.
        if (SdkVersion.isAtLeast(27)) {
            setTurnScreenOn(true);
            setShowWhenLocked(true);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        bindingRegistry.bindLayout(R.layout.activity_priority_notify);
        bindingRegistry.addComponents(
                new ClockActivity(this),
                new NotificationStatusActivity(this),
                new NotificationDetailActivity(this),
                new FinishTaskActivity(this),
                null
        );

        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
