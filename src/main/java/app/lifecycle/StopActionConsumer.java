/*
 * Runs one of eight actions chosen by kind. Kind 0 forwards the Stop step to a LifecycleComponent
 * and is the instance LifecycleStep.Stop holds. The other kinds deactivate a countdown service,
 * clear chart labels, refresh adapters and data, reverse a blur animation or clear a mute panel's
 * observer.
 */
package app.lifecycle;

import animation2.Animation;

import app.ml.spam.ServiceCountdownPage;
import app.recycler.ItemAdapter;
import app.settings.BlurController;
import app.settings.MuteStatusPanel;
import app.settings.Refreshable;
import app.settings.RuleFilterFragment;
import app.notification.history.NotificationItem;
import app.ixvorio.WebhookRulesFragment;
import com.github.mikephil.charting.data.PieEntry;

import java.util.function.Consumer;

public final class StopActionConsumer implements Consumer {
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LifecycleComponent) obj).onStop();
                return;
            // Kind 1 switches the countdown page's service to inactive.
            case 1:
                ((ServiceCountdownPage) obj).setServiceActive(false);
                return;
            case 2:
                ((PieEntry) obj).label = null;
                return;
            case 3:
                ((RuleFilterFragment) obj).adapter.refresh();
                return;
            case 4:
                BlurController blurController = (BlurController) obj;
                Animation ofFloat = blurController.blurAnimator;
                // Only a running animator is affected. The flag is cleared even when the host is
                // not resumed, and the reverse is then skipped, so PauseActionConsumer kind 2 may
                // start it again later.
                if (ofFloat != null && blurController.blurRunning) {
                    blurController.blurRunning = false;
                    if (!blurController.host.resumed) {
                        return;
                    }
                    ofFloat.reverse();
                    return;
                }
                return;
            case 5:
                ((Refreshable) obj).onDataChanged();
                return;
            case 6:
                // The rules controller may be null, and then nothing is refreshed.
                ItemAdapter itemAdapter = ((WebhookRulesFragment) obj).rulesController;
                if (itemAdapter != null) {
                    itemAdapter.refresh();
                    return;
                }
                return;
            default:
                MuteStatusPanel muteStatusPanel = (MuteStatusPanel) obj;
                String tag = NotificationItem.TAG;
                // Any kind above 6 clears the mute panel's observer by setting it to null.
                muteStatusPanel.observer.set(null);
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
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    public StopActionConsumer(int i) {
        this.kind = i;
    }
}
