/*
 * Packs six actions into one Consumer, each acting on the accepted object alone and picked by the
 * kind number. Kinds 0 and 1 create and cancel a LifecycleComponent's coroutine scope, and
 * cancelling throws if no scope was ever created. The other kinds hide a task from recents,
 * rebuild the overview charts, mark a list page as dragging, and show a mute panel.
 */
package app.lifecycle;

import android.app.ActivityManager;

import app.notification.history.NotificationItem;
import app.settings.AppListPage;
import app.settings.MuteStatusPanel;
import app.settings.OverviewFragment;

import java.util.function.Consumer;

public final class LifecycleConsumer implements Consumer {
    public final int kind;

    public LifecycleConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every kind composes the same way.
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

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LifecycleComponent) obj).onCreateScope();
                return;
            case 1:
                ((LifecycleComponent) obj).cancelScope();
                return;
            case 2:
                ((ActivityManager.AppTask) obj).setExcludeFromRecents(true);
                return;
            case 3:
                OverviewFragment overviewFragment = (OverviewFragment) obj;
                // The pie charts are bound before the bar chart is loaded.
                overviewFragment.bindPieCharts();
                overviewFragment.loadBarChart();
                return;
            case 4:
                AppListPage appListPage = (AppListPage) obj;
                String itemTag = NotificationItem.TAG;
                // The flag is set before the follow-up call.
                appListPage.dragging = true;
                appListPage.q0(161);
                return;
            default:
                MuteStatusPanel muteStatusPanel = (MuteStatusPanel) obj;
                String panelTag = NotificationItem.TAG;
                muteStatusPanel.visible.s0(true);
                return;
        }
    }
}
