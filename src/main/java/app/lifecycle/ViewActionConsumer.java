/*
 * Runs one of six actions chosen by kind. Kind 0 forwards the CreateView step to a
 * LifecycleComponent as onCreate, and is the instance LifecycleStep.CreateView holds. The other
 * kinds keep an app task in recents, close a bottom bar menu, run a Runnable, refresh a rule
 * filter adapter or hide a mute panel.
 */
package app.lifecycle;

import android.app.ActivityManager;

import app.notification.history.NotificationItem;
import app.settings.BottomBarPage;
import app.settings.MuteStatusPanel;
import app.settings.RuleFilterFragment;

import java.util.function.Consumer;

public final class ViewActionConsumer implements Consumer {
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LifecycleComponent) obj).onCreate();
                return;
            // Passing false keeps the task listed in the recent apps screen.
            case 1:
                ((ActivityManager.AppTask) obj).setExcludeFromRecents(false);
                return;
            case 2:
                ((BottomBarPage) obj).setMenuOpen(false);
                return;
            // Runs each received Runnable at once on the calling thread.
            case 3:
                ((Runnable) obj).run();
                return;
            case 4:
                ((RuleFilterFragment) obj).adapter.refresh();
                return;
            default:
                MuteStatusPanel muteStatusPanel = (MuteStatusPanel) obj;
                String tag = NotificationItem.TAG;
                // Any kind above 4 hides the mute panel by setting its visible field to false.
                muteStatusPanel.visible.set(false);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    public ViewActionConsumer(int i) {
        this.kind = i;
    }
}
