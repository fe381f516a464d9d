/*
 * Implements View.OnClickListener with eleven click behaviours, chosen by the kind code given at
 * construction. The target field holds the object that behaviour acts on, and onClick casts it to
 * the type the chosen case expects. The cases open a link or start an activity from the clicked
 * view or a host, call into a presenter, fragment or search view, or write a new value into
 * observable state. UriUtils.toUrlAction builds the kind 0 instance for links. Kind and target
 * must agree, or the cast in onClick throws ClassCastException.
 */
package com.mirotra.base.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.t_2;

import androidx.core.app.ActivityOptionsCompat;
import app.state.AppUtils;
import app.notification2.MainActivity;
import com.google.android.material.search.SearchView;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.NotificationDetailPresenter;
import app.rule.effect.DismissEffect;
import app.rule.effect.RuleEffectItem;
import app.notification.history.NotificationItem;
import app.holder.ActionConsumer;
import app.holder.BaseActivity;
import app.notification.NotifySettings;
import app.notification2.NotificationDetailActivity;
import app.settings.PurchaseFragment;
import app.settings.SettingsFragment;
import app.settings.SortPagerFragment;
import app.splash.SplashStateViewModel;

public final class ClickAction implements View.OnClickListener {

    /**
     * Kind codes 0 to 10 match the switch cases in onClick; the constructor accepts any int, and a
     * value outside this range does nothing on click.
     */
    private static final int KIND_TO_URL = 0;
    private static final int KIND_OPEN_CHANNEL_SETTINGS = 1;
    private static final int KIND_CLOSE_DETAIL = 2;
    private static final int KIND_SORT_INDEX = 3;
    private static final int KIND_PURCHASE = 4;
    private static final int KIND_CHANGE_LOG = 5;
    private static final int KIND_OPEN_NOTIFICATION_DETAIL = 6;
    private static final int KIND_RULE_EFFECT_ON_CLICK = 7;
    private static final int KIND_DELAY_ON_CLICK = 8;
    private static final int KIND_GO_NP = 9;
    private static final int KIND_CLOSE_SEARCH_VIEW = 10;

    /**
     * The object the chosen kind acts on; its runtime type must match the cast in that case, e.g.
     * a String for KIND_TO_URL or a SearchView for KIND_CLOSE_SEARCH_VIEW.
     */
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case KIND_TO_URL:
                String url = (String) target;
                // With no package, an http link takes the custom-tab branch of openUrl; the
                // boolean result is not checked here.
                UriUtils.openUrl(v.getContext(), url, null);
                break;
            case KIND_OPEN_CHANNEL_SETTINGS:
                NotificationDetailPresenter presenter = (NotificationDetailPresenter) target;
                // The scale-up animation grows from the clicked view's parent, from its corner (0,
                // 0) across its full width and height, so that parent must be a View for this
                // cast.
                View parent = (View) v.getParent();
                ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeScaleUpAnimation(parent, 0, 0, parent.getWidth(), parent.getHeight());
                // The app is named by the package from the presenter's app info; the channel
                // extras below are added only when the record has a non-empty channel.
                Intent intent = new Intent(NotificationDetailPresenter.ACTION_CHANNEL_SETTINGS)
                        .putExtra(NotificationDetailPresenter.EXTRA_APP_PACKAGE, presenter.getAppInfo().packageName);
                // Let the system settings page scroll to the notification channel
                if (!TextUtils.isEmpty(presenter.record.channel)) {
                    Bundle bundle = new Bundle();
                    // The channel id is sent twice under the same key, once as a plain string
                    // extra and once inside the args bundle.
                    intent.putExtra(":settings:fragment_args_key", presenter.record.channel);
                    bundle.putString(":settings:fragment_args_key", presenter.record.channel);
                    intent.putExtra(":settings:show_fragment_args", bundle);
                }
                // Starts from the presenter's host rather than from v's context, with the
                // animation options as the start bundle.
                presenter.host.startActivity(intent, options.toBundle());
                break;
            case KIND_CLOSE_DETAIL:
                ExpandableDetailPresenter detailPresenter = (ExpandableDetailPresenter) target;
                // When expandHistory is set, the whole host activity closes; otherwise only the
                // expanded detail collapses.
                if (detailPresenter.expandHistory) {
                    detailPresenter.host.finish();
                } else {
                    detailPresenter.forceSetExpand(false);
                }
                break;
            // Always selects sort index 1, whatever the current index is.
            case KIND_SORT_INDEX:
                ((SortPagerFragment) target).setSortIndex(1);
                break;
            case KIND_PURCHASE:
                PurchaseFragment wFragment = (PurchaseFragment) target;
                // Calls show2 on the fragment's billing object first, then queryPurchases on the
                // object from t_2.a().
                wFragment.billing.show2();
                t_2.a().queryPurchases();
                break;
            case KIND_CHANGE_LOG:
                BaseActivity mHost = ((SettingsFragment) target).host;
                // LocaleUtils.isChinese on the host picks between two fixed documentation pages.
                String urlString = LocaleUtils.isChinese(mHost)
                        ? "https://docs.example/%E6%9B%B4%E6%96%B0%E8%AE%B0%E5%BD%95"
                        : "https://docs.example/changelog";
                // The same fixed version query parameters are appended to either page.
                urlString += "?version_name=3.3.4&version_code=155554645";
                UriUtils.openUrl(mHost, urlString, null);
                break;
            case KIND_OPEN_NOTIFICATION_DETAIL:
                NotificationItem item = (NotificationItem) target;
                // BaseActivity.get resolves the activity from the view's context, and the detail
                // activity opens for item.record with the flag true.
                BaseActivity activity = BaseActivity.get(v.getContext());
                activity.startActivity(NotificationDetailActivity.createIntent(activity, item.record, true));
                // After the detail starts, if the item finds a PurchaseFragment component, an
                // ActionConsumer of kind 8 bound to the item receives it; otherwise nothing more
                // happens.
                item.findComponent(PurchaseFragment.class).ifPresent(new ActionConsumer(8, item));
                break;
            case KIND_RULE_EFFECT_ON_CLICK:
                RuleEffectItem wItem = (RuleEffectItem) target;
                androidx.databinding.ObservableBoolean hasActionState = wItem.hasActionState;
                // Passes the negation of b to s0 on the item's hasActionState, e.g. b true gives
                // s0(false).
                hasActionState.s0(!hasActionState.b);
                break;
            case KIND_DELAY_ON_CLICK:
                DismissEffect wEffect = (DismissEffect) target;
                androidx.databinding.ObservableLong delayState = wEffect.delayState;
                // Alternates between two values: when b is 0 the state gets 4000 through r0, and
                // any other value, say 4000 or 1500, resets it to 0.
                if (delayState.b == 0L) {
                    delayState.r0(4000L);
                } else {
                    delayState.r0(0L);
                }
                break;
            case KIND_GO_NP:
                SplashStateViewModel wSplashModel = (SplashStateViewModel) target;
                // Stores true in NotifySettings preferences under the key built by longToString
                // before MainActivity starts.
                NotifySettings.prefs().putBoolean(AppUtils.longToString(-12981980261304L), true);
                Context context = wSplashModel.host;
                // MainActivity starts from the view model's host, and the host then finishes, so
                // it does not stay behind the new activity.
                context.startActivity(new Intent(context, MainActivity.class));
                wSplashModel.host.finish();
                break;
            case KIND_CLOSE_SEARCH_VIEW:
                ((SearchView) target).hide();
                break;
            default:
                // PasswordToggleEndIconDelegate toggles its own field: only the library creates this branch.
                break;
        }
    }
}
