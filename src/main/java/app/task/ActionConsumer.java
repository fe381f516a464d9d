/*
 * An Rx Consumer whose kind selects one of many unrelated actions on target; some kinds use the
 * emitted value and most ignore it. Kind 0 is how TaskScheduler.runDelayed runs its task once the
 * timer fires. Other kinds refresh adapters, drive animations, set page titles, store settings and
 * reset billing state, and kind 17 does the same reset as the default branch.
 */
package app.task;

import android.app.PendingIntent;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.Pair;

import app.billing.BillingManager;
import app.billing.BillingPrefs;
import java.util.function.BiConsumer;
import app.captcha.notify.NotifyStyleState;
import app.codec.StringCodec;
import app.condition.ConditionModel;
import app.billing.BillingManager;
import app.lifecycle.ManagedComponent;
import app.model.indicator.ScaleAnimator;
import app.notification.NotifySettings;
import app.notify.UndoNotifier;
import app.recycler.ItemAdapter;
import app.rule2.ThrottleRule;
import app.settings.AppListPage;
import app.settings.BlurController;
import app.settings.SettingsFragment;
import app.settings.SortPagerFragment;
import app.ixvorio.IxvoRioFragment;
import app.state.AppUtils;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.np.R;

import rules.RuleGroup;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import io.reactivex.rxjava3.functions.Consumer; import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ActionConsumer(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // Consumer
    public final void accept(Object obj) throws PendingIntent.CanceledException, FileNotFoundException, UnsupportedEncodingException, ClassNotFoundException, JSONException {
        switch (this.kind) {
            // The emitted value is ignored. The task's checked exceptions are declared on accept,
            // so they pass out of this method unhandled.
            case 0:
                ((TaskScheduler.ThrowingRunnable) this.target).run();
                return;
            case 1:
                PublishSubject<EventSource.Event> bus = EventSource.events;
                ((AtomicInteger) this.target).incrementAndGet();
                return;
            case 2:
                // Spreads a Pair's two halves into the target BiConsumer, so Pair(a, b) becomes
                // accept(a, b).
                Pair pair = (Pair) obj;
                ((BiConsumer) this.target).accept(pair.first, pair.second);
                return;
            case 3:
                NotifyStyleState styleState = (NotifyStyleState) this.target;
                // Marks the state loaded and copies in the style that NotifySettings currently
                // stores.
                styleState.loaded = true;
                styleState.style = NotifySettings.getStoredStyle();
                return;
            case 4:
                Context context = (Context) this.target;
                UndoNotifier.UndoEntry undoEntry = (UndoNotifier.UndoEntry) obj;
                AtomicBoolean atomicBoolean = UndoNotifier.scheduled;
                // A failure while showing the undo notification is reported and swallowed, so it
                // does not escape into the Rx stream and end the subscription.
                try {
                    UndoNotifier.showUndo(context, undoEntry.notification);
                    return;
                } catch (Exception e) {
                    ExceptionUtil.report(e);
                    return;
                }
            case 5:
                ManagedComponent managedComponent = (ManagedComponent) this.target;
                animation2.Animation scaleAnimator = (animation2.Animation) managedComponent.host.lifecycleHelper.childSource.get(R.id.a_nv_detail_first_enter);
                // The object found by that id is cast to animation2.Animation, given a 320 ms
                // duration and set to position 1.0.
                scaleAnimator.setDuration(320L);
                scaleAnimator.setPosition(1.0F);
                return;
            case 6:
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                Object pageSize = ItemAdapter.mScrollListenersField;
                itemAdapter.refresh();
                return;
            case 7:
                SortPagerFragment sortPagerFragment = (SortPagerFragment) this.target;
                int i2 = sortPagerFragment.pagePosition.b;
                // pagePosition.b of 0 sets the overview title, and 1 sets the daily title with the
                // date, where flag 16 is DateUtils.FORMAT_SHOW_DATE. Any other value keeps the
                // current title.
                if (i2 != 0) {
                    if (i2 == 1) {
                        String date = DateUtils.formatDateTime(sortPagerFragment.host, TimeFormatUtil.dayStartMillis(sortPagerFragment.dateKey.b), 16);
                        sortPagerFragment.title = sortPagerFragment.host.getString(R.string.title_daily, date);
                    }
                } else {
                    sortPagerFragment.title = sortPagerFragment.host.getText(R.string.title_overview);
                }
                sortPagerFragment.q0(384);
                return;
            case 8:
                BlurController blurController = (BlurController) this.target;
                BlurController.BlurStep blurStep = (BlurController.BlurStep) obj;
                // Steps that arrive while no animator exists are dropped. Step ids other than 0
                // (position) and 1 (fraction) are dropped too, and both handled ids apply the
                // step's alpha.
                if (blurController.blurAnimator != null) {
                    int i3 = blurStep.stepId;
                    if (i3 == 0) {
                        blurController.blurAnimator.setPosition(blurStep.alpha);
                        return;
                    } else if (i3 == 1) {
                        blurController.blurAnimator.setFraction(blurStep.alpha);
                        return;
                    }
                }
                return;
            case 9:
                ManagedComponent managedComponent2 = (ManagedComponent) this.target;
                ((ScaleAnimator) androidx.activity.result.d_2.b(managedComponent2).pageMapper.get(R.id.s_fab_first_fix)).setPosition(1.0F);
                // After the scaled element is set to 1.0, a follow-up action is posted to run 120
                // ms later.
                managedComponent2.postDelayedAction(new androidx.biometric.h_2(10, managedComponent2), 120L);
                return;
            case 10:
                ((androidx.databinding.BaseObservable) this.target).q0(142);
                return;
            case 11:
                SettingsFragment.buildPreferences((SettingsFragment) this.target);
                return;
            case 12:
                ((AppListPage) this.target).adapter.refresh();
                return;
            case 13:
                ((Runnable) this.target).run();
                return;
            case 14:
                IxvoRioFragment ixvoRioFragment = (IxvoRioFragment) this.target;
                ThrottleRule throttleRule = ixvoRioFragment.scopeSettings;
                // Under the key NotifySettings.getStoredStyle reads (the stand-in's token is per number).
                if (throttleRule == null) {
                    NotifySettings.prefs().remove(AppUtils.longToString(-10400704916408L));
                }
                NotifySettings.prefs().putString(AppUtils.longToString(-10400704916408L), ComponentFinder.encode(throttleRule));
                // The fragment is flagged as syncing only after the encoded settings are written.
                ixvoRioFragment.syncing = true;
                ixvoRioFragment.q0(55);
                return;
            case 15:
                ConditionModel.applyGroup((ConditionModel) this.target, (RuleGroup) obj);
                return;
            case 16:
                ManagedComponent managedComponent3 = (ManagedComponent) this.target;
                // finishAffinity, which finishes the host and the activities below it in its task
                // with the same affinity, runs only when the check is valid at the current time.
                // Otherwise the event does nothing.
                if (androidx.appcompat.widget.t_2.a().isValidAt(System.currentTimeMillis())) {
                    managedComponent3.host.finishAffinity();
                    return;
                }
                return;
            case 17:
                BillingManager billingManager = (BillingManager) this.target;
                BillingManager billingInstance = BillingManager.INSTANCE;
                // Resets billing to purchase state 0, clears the stored preference value and drops
                // the account id. The default branch repeats these three steps.
                billingManager.setPurchaseState(0);
                BillingPrefs.INSTANCE.prefs.putString(StringCodec.decode(-2214042333604L), null);
                billingManager.setAccountId(null);
                return;
            default:
                BillingManager licenseManager = (BillingManager) this.target;
                BillingManager licenseInstance = BillingManager.INSTANCE;
                licenseManager.setPurchaseState(0);
                BillingPrefs.INSTANCE.prefs.putString(StringCodec.decode(-2214042333604L), null);
                licenseManager.setAccountId(null);
                return;
        }
    }
}
