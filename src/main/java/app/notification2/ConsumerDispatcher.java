/*
 * One Consumer class stands in for many small callbacks. The kind chosen at construction selects
 * the branch, and that branch casts target, and often the received value, to the types it needs. A
 * mismatched kind/target pair therefore fails with ClassCastException at accept time, not at
 * construction. Kinds 0 through 11 have their own branches, and any other value is treated as a
 * purchase callback.
 */
package app.notification2;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import app.billing.PurchaseHandler;
import app.rule.edit.RuleEditList;
import app.captcha.notify.SmsCaptchaNotifier;
import app.analytics.AnalyticsPresenter;
import app.ml.spam.ServiceCountdownPage;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.notification.NotificationStore2;
import app.notification.NotifySettings;
import app.notification.RuleManager;
import app.notification.history.NotificationHistoryLoader;
import app.notification3.MediaNotificationViewModel;
import app.recycler.ItemAdapter;
import app.rule.FilterRuleCard;
import app.settings.OverviewFragment;
import app.settings.ScrollBarFragment;
import storage.DurationFormatter;

import com.android.billingclient.api.Purchase;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.TaskUtil;
import com.github.mikephil.charting.charts.Chart;

import java.util.List;
import java.util.Set;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerDispatcher implements Consumer {

    /**
     * Fixed at construction; it decides both the expected target type and how accept reads its
     * argument.
     */
    public final int kind;

    public final Object target;

    public ConsumerDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // BaseActivity uses this for the ClockSource result; the emitted value is ignored.
            case 0: {
                BaseActivity activity = (BaseActivity) this.target;
                // Tasks are finished only when both hold: the sound setting is enabled and this
                // activity is its task's root.
                if (NotifySettings.isSoundEnabled() && activity.isTaskRoot()) {
                    TaskUtil.finishAllTasks(activity);
                }
                return;
            }
            case 1:
                SmsCaptchaNotifier.dismissActiveNotifications((SmsCaptchaNotifier) this.target);
                return;
            case 2:
                // The emitted value must be a List and is passed unchanged to update.
                NotificationStore2.HistoryCollection.update((NotificationStore2.HistoryCollection) this.target, (List) obj);
                return;
            case 3: {
                ServiceCountdownPage page = (ServiceCountdownPage) this.target;
                // Runs only on API 23 and up, with a media model, a controller and a recorded
                // state of 3. A missing controller PlaybackState also skips the update.
                if (SdkVersion.isAtLeast(23)) {
                    MediaNotificationViewModel media = page.mediaModel;
                    if (media != null) {
                        MediaController controller = media.controller;
                        // 3 is PlaybackState.STATE_PLAYING
                        if (controller != null && media.playbackState == 3) {
                            PlaybackState playbackState = controller.getPlaybackState();
                            if (playbackState != null) {
                                // The position is stored on the model before it is formatted.
                                // Example: position 30000 with duration 120000 gives progress
                                // 0.25, computed with float division.
                                media.positionText = DurationFormatter.format(media.position = playbackState.getPosition());
                                media.progress.s0((float) media.position / media.duration);
                                media.q0(73);
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                OverviewFragment overview = (OverviewFragment) this.target;
                // Both charts are nullable and each is checked separately; highlightValue(null)
                // removes any highlighted slice.
                Chart primaryChart = overview.pieChartFiltered;
                if (primaryChart != null) {
                    primaryChart.highlightValue(null);
                }
                Chart secondaryChart = overview.pieChartTotal;
                if (secondaryChart != null) {
                    secondaryChart.highlightValue(null);
                }
                return;
            }
            case 5:
                ((ScrollBarFragment.TouchListener) this.target).fragment.userScrolling.set(false);
                return;
            case 6: {
                ItemAdapter adapter = (AnalyticsPresenter) this.target;
                adapter.refresh();
                return;
            }
            case 7:
                FilterRuleCard filterRuleCard = (FilterRuleCard) this.target;
                // The emitted Boolean is the enabled state, so it is stored inverted in disable
                // before the rule is saved.
                filterRuleCard.rule.disable = !((Boolean) obj).booleanValue();
                RuleManager.INSTANCE.saveRule(filterRuleCard.rule, false);
                return;
            case 8:
                ((NotificationHistoryLoader.ItemStream) this.target).keywords = (Set) obj;
                return;
            case 9:
                AppPickerViewModel.refreshSelectedApps((AppPickerViewModel) this.target, (List) obj);
                return;
            case 10:
                ((RuleEditPage) this.target).updateDirtyState();
                return;
            case 11: {
                RuleActionsPage actionsPage = (RuleActionsPage) this.target;
                // Clears the auto-scroll flag and the adapter's current rule before the adapter
                // refreshes.
                actionsPage.autoScrolled = false;
                actionsPage.q0(342);
                RuleEditList actionAdapter = actionsPage.adapter;
                actionAdapter.currentRule = null;
                actionAdapter.refresh();
                return;
            }
            default:
                // Reached for kind 12 and above and for negative kinds; target must be a Context
                // and the value a Purchase.
                PurchaseHandler.onPurchase((Context) this.target, (Purchase) obj);
        }
    }
}
