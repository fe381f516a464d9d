/*
 * Packs twelve unrelated single-argument actions into one Consumer, picking the action by the kind
 * number given at construction and applying it to the stored target and the accepted argument.
 * Each kind casts target and argument to fixed types, so a mismatched pair fails with a
 * ClassCastException when accept runs. Kind 0 drives step dispatch for
 * LifecycleComponent.setState. The other kinds add items to collections, register an OkHttp
 * interceptor, update presenters or a page, store a preference, or re-post a notification.
 */
package app.lifecycle;

import android.app.Notification;
import android.graphics.drawable.BitmapDrawable;
import android.service.notification.StatusBarNotification;

import app.captcha.notify.SmsCaptchaNotifier;
import app.convert.RxBindingSource;
import app.filter.LauncherCheckTask;
import app.filter.ThemeLoader;
import footer.FooterItemModel;
import app.holder.BaseActivity;
import app.ml.spam.ExpandableDetailPresenter;
import app.model.PackageUser;
import app.model.webhook.RuleEditPage;
import app.model.webhook.TimeRangePage;
import app.notification.AllowedApps;
import app.recycler.ItemViewModel;
import androidx.recyclerview.widget.RecyclerView;
import app.settings.OverviewFragment;
import app.state.AppUtils;
import app.theme.ColorPair;
import app.ui.list.ScrollListener;

import com.mirotra.base.util.CacheFunctionUtil;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.List;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch in accept; any value outside 0 to 10 falls to the last branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its required type depends on kind.
     */
    public final Object target;

    public ActionConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every branch uses the default Consumer composition, so kind makes no difference here.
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
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // setState streams its steps through this branch, so components see dispatches in
                // the order that stream produces them.
                LifecycleComponent lifecycleComponent = (LifecycleComponent) this.target;
                ((LifecycleStep) obj).dispatch(lifecycleComponent);
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.target;
                ((ScrollListener) obj).refresh(recyclerView);
                return;
            case 4:
                ((List) this.target).add((ItemViewModel) obj);
                return;
            case 5:
                ((okhttp3.OkHttpClient.Builder) this.target).addInterceptor((okhttp3.Interceptor) obj);
                return;
            case 6:
                SmsCaptchaNotifier smsCaptchaNotifier = (SmsCaptchaNotifier) this.target;
                StatusBarNotification statusBarNotification = (StatusBarNotification) obj;
                String[] keywords = SmsCaptchaNotifier.captchaKeywords;
                Notification notification = statusBarNotification.getNotification();
                // Reads a nested Notification kept as a parcelable in the posted notification's
                // extras; when there is none, nothing is re-posted.
                Notification notification2 = (Notification) notification.extras.getParcelable(AppUtils.longToString(-1690511240120L));
                if (notification2 != null) {
                    // Takes the nested copy out of the original and stores the original inside the
                    // nested one, so the two swap which one carries the other.
                    notification.extras.putParcelable(AppUtils.longToString(-1836540128184L), null);
                    notification2.extras.putParcelable(AppUtils.longToString(-1982569016248L), notification);
                    // Bit 8 is Notification.FLAG_ONLY_ALERT_ONCE, so posting over the posted
                    // notification's id does not alert again.
                    notification2.flags |= 8;
                    smsCaptchaNotifier.notificationManager.notify(statusBarNotification.getId(), notification2);
                }
                return;
            case 7:
                AllowedApps allowedApps = (AllowedApps) this.target;
                String str = (String) obj;
                // The string is both key and value, so a duplicate only rewrites the same entry.
                allowedApps.prefs.putString(str, str);
                return;
            case 8:
                FooterItemModel footerItemModel = (FooterItemModel) this.target;
                ExpandableDetailPresenter expandableDetailPresenter = (ExpandableDetailPresenter) obj;
                BitmapDrawable bitmapDrawable = footerItemModel.icon;
                BaseActivity baseActivity = expandableDetailPresenter.host;
                // The current time in milliseconds, as text, is the only extra argument passed
                // with the task to the label cache.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                stringBuilder.append(System.currentTimeMillis());
                // The ColorPair for the footer icon, worked out with the presenter's host
                // activity, replaces the presenter's colors.
                expandableDetailPresenter.colors = (ColorPair) ((CacheFunctionUtil.CacheSlot) ThemeLoader.labelCache).getOrCompute(new LauncherCheckTask(0, baseActivity, bitmapDrawable), new Object[]{stringBuilder.toString()});
                expandableDetailPresenter.q0(65);
                return;
            case 9:
                OverviewFragment overviewFragment = (OverviewFragment) this.target;
                // The description is stored before the follow-up call.
                overviewFragment.selectedDescription = (String) obj;
                overviewFragment.q0(75);
                return;
            case 10:
                ((Collection) this.target).add((PackageUser) obj);
                return;
            default:
                TimeRangePage timeRangePage = (TimeRangePage) this.target;
                RuleEditPage ruleEditPage = (RuleEditPage) obj;
                ruleEditPage.addNonNullRules(RxBindingSource.observe(380, timeRangePage), RxBindingSource.observe(379, timeRangePage));
                return;
        }
    }
}
