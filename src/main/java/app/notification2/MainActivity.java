/*
 * Main screen. It binds the main layout and registers its pages. BottomSheetPage is added only on
 * API 29 and up, and three machine-learning pages are added only when
 * RegionGates.recentInstallCheck returns true; null fills their slots otherwise. The launch intent
 * and every later intent go through handleIntent, where two boolean extras each trigger a delayed
 * follow-up action.
 */
package app.notification2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import app.condition.ConditionModel;
import app.locale.RegionGates;
import app.notification.DismissRules;
import app.settings.AppListPage;
import app.settings.BackupDialogPage;
import app.settings.BiometricScreen;
import app.settings.BlurController;
import app.settings.BottomBarPage;
import app.settings.BottomSheetPage;
import app.settings.CrossProcessScreen;
import app.settings.GuideViewModel;
import app.settings.IgnoredAppsFragment;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MainTabsFragment;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.settings.OverviewFragment;
import app.settings.ProStatusFragment;
import app.settings.ProgressPage;
import app.settings.PurchaseFragment;
import app.settings.RuleFilterFragment;
import app.settings.RulesPage;
import app.settings.ScrollBarFragment;
import app.settings.SearchFilterPage;
import app.settings.SearchViewModel;
import app.settings.SettingsFragment;
import app.settings.SortPagerFragment;
import app.settings.SyncPanel;
import app.settings.UndoSnackBarFragment;
import app.ixvorio.AppScopeFragment;
import app.task.EventSource;
import app.task.TaskConsumer;
import app.ui.settings.MlRuleSection;
import app.ui.settings.ElroTroFragment;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import java.util.concurrent.TimeUnit;
import autodispose2.MaybeSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import com.trello.rxlifecycle4.android.ActivityEvent;

@SuppressLint("Registered")
public class MainActivity extends BaseActivity implements BaseActivity.Callback {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingRegistry.bindLayout(R.layout.activity_main);
        // The result is unboxed, so the check must return a non-null Boolean.
        boolean mlEnabled = (Boolean) RegionGates.recentInstallCheck.invoke();
        bindingRegistry.addComponents(
            new NavigationScreen(this),
            new MainTabsFragment(this),
            new RulesPage(this),
            new MuteStatusPanel(this),
            new AppListPage(this),
            new NotificationFilterViewModel(this),
            new ScrollBarFragment(this),
            new UndoSnackBarFragment(this),
            new BlurController(this),
            new SettingsFragment(this),
            new BiometricScreen(this),
            new CrossProcessScreen(this),
            new GuideViewModel(this),
            new RuleFilterFragment(this),
            new SyncPanel(this),
            new BottomBarPage(this),
            new ProgressPage(this),
            new ProStatusFragment(this),
            new PurchaseFragment(this),
            new BackupDialogPage(this),
            new SortPagerFragment(this),
            new OverviewFragment(this),
            new AppScopeFragment(this),
            new ConditionModel(this),
            new IgnoredAppsFragment(this),
            new SearchFilterPage(this),
            new SearchViewModel(this),
            SdkVersion.isAtLeast(29) ? new BottomSheetPage(this) : null,
            mlEnabled ? new ElroTroFragment(this) : null,
            mlEnabled ? new MlRuleSection(this, DismissRules.getRule()) : null,
            mlEnabled ? new MachineLearningTaskViewModel(this) : null,
            null);
        Intent i = getIntent();
        // The launch intent is handled only after all components are registered.
        if (i != null) handleIntent(i);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        // Tied to PAUSE, so if the activity pauses during the 800 ms delay the follow-up is
        // disposed and never runs.
        ActivityEvent pause = ActivityEvent.PAUSE;
        // Emits the filtered-search event, then waits 800 ms and hands off to TaskConsumer(1) on
        // the main thread. Absent extras default to false.
        if (intent.getBooleanExtra("0x4d4ea602", false)) {
            Maybe delay = Maybe.timer(800L, TimeUnit.MILLISECONDS);
            ((MaybeSubscribeProxy) EventSource.create(R.id.func_open_filtered_search, this)
                    .andThen(delay)
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(createLifecycleFlowable(pause)))
                    .subscribe(new TaskConsumer(1, this), new app.observe.ErrorConsumer(2));
        }
        // Checked independently of the first extra, so both chains run when both extras are set.
        if (intent.getBooleanExtra("0x4d4ea603", false)) {
            Maybe delay = Maybe.timer(800L, TimeUnit.MILLISECONDS);
            ((MaybeSubscribeProxy) EventSource.create(R.id.func_open_ai_settings, this)
                    .andThen(delay)
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(createLifecycleFlowable(pause)))
                    .subscribe(new app.picker.ErrorLoggingConsumer(3), new app.recycler.ErrorLoggingConsumer(2));
        }
    }
}
