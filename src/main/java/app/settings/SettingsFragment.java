/*
 * Builds and refreshes the settings screen. onCreateScope creates the MutableItemList and
 * subscribes, on the main thread until Destroy, to host resume events combined with a mapped
 * property of MainTabsFragment. buildPreferences fills that list once with the fixed preference
 * rows and marks the screen loaded. onResume recomputes the theme summary that the theme row
 * observes. buildPreferences needs itemList, so it only works after onCreateScope has run.
 */
package app.settings;

import android.content.ContextWrapper;

import androidx.databinding.ObservableField;

import app.actions.ActionRunner;
import app.convert.RxBindingSource;
import app.filter.FilterPredicate;
import app.func.CombineFunction;
import app.func.MapFunction;
import app.holder.BaseActivity;
import app.init.AppCenterSetup;
import app.lifecycle.ArrayFactory;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.links.LinkAction;
import app.notification.NotifySettings;
import app.prefs.items.ClickDispatcher;
import app.prefs.items.ClickHandler;
import app.prefs.items.ClickPrefItem;
import app.prefs.items.LabelPrefItem;
import app.prefs.items.PrefItem;
import app.prefs.items.SelectPrefItem;
import app.prefs.items.SwitchGroup;
import app.recycler.ItemViewModel;
import app.recycler.SingleTypeItem;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.task.ActionConsumer;
import app.task.ErrorConsumer;
import androidx.core.content.ContextCompat;
import app.ui.list.MutableItemList;

import com.mirotra.base.util.ClickAction;
import com.mirotra.base.util.LocaleUtils;
import com.mirotra.base.util.MemoizedFunction1;
import com.mirotra.base.util.MemoryUtil;
import com.mirotra.base.util.PackageUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.UriUtils;
import com.mirotra.np.R;

import java.util.stream.Stream;

import java.util.concurrent.atomic.AtomicLong;

public final class SettingsFragment extends ManagedComponent {

    /**
     * Created in onCreateScope; buildPreferences adds every row to it in a single call.
     */
    public MutableItemList itemList;

    /**
     * Set to true by buildPreferences after the rows are added, followed by a property-change
     * notification.
     */
    public boolean loaded;

    /**
     * Summary text of the theme row. It is rewritten on every onResume, so the row updates through
     * observation without being rebuilt.
     */
    public final ObservableField<CharSequence> themeSummary = new ObservableField<>();

    public SettingsFragment(BaseActivity activity) {
        super(activity);
        new AtomicLong();
    }

    @Override
    public final int layoutId() {
        return 328;
    }

    /**
     * Fills 30 slots whose indices fix the display order: labels, spacers and preference rows in
     * groups. Slots for optional rows hold null when their condition fails, and the last slot is
     * always null. Every listener except the one on slot 21 is given fragment.
     */
    public static void buildPreferences(SettingsFragment fragment) {
        MutableItemList itemList = fragment.itemList;
        // Shared value for the 30-day storage option. It serves as the option's stored value and
        // as the argument of both of its labels.
        Integer proStorageDays = 30;
        ItemViewModel[] items = new ItemViewModel[30];

        ClickPrefItem update = new ClickPrefItem(fragment);
        update.setTitleRes(R.string.pref_title_update);
        update.setSummaryRes(R.string.pref_message_update);
        // The update row's visibility follows SyncPanel's state observable, so the row can appear
        // or hide without the list being rebuilt.
        update.setVisibilityObservable(((SyncPanel) fragment.findComponent(SyncPanel.class).get()).state);
        update.setClickListener(new ActionClickListener(fragment, 0));
        items[0] = update;
        items[1] = new SingleTypeItem(fragment, R.layout._space_height_8dp);

        PrefItem<LabelPrefItem> generalLabel = new LabelPrefItem(fragment);
        generalLabel.setTitleRes(R.string.pref_label_general);
        items[2] = generalLabel;
        // 语言
        ClickPrefItem language;
        // The language row exists only on SDK level 33 and above; below that, slot 3 is null.
        if (SdkVersion.isAtLeast(33)) {
            language = new ClickPrefItem(fragment);
            language.setTitleRes(R.string.pref_title_lan);
            language.setSummaryRes(R.string.pref_des_lan);
            language.setClickListener(new ActionRunner(4, fragment));
        } else {
            language = null;
        }
        items[3] = language;
        // 界面主题
        ClickPrefItem theme = new ClickPrefItem(fragment);
        theme.setTitleRes(R.string.pref_title_theme);
        theme.setSummaryObservable(fragment.themeSummary);
        theme.setIcon(ContextCompat.getDrawable(fragment.getContext(), R.drawable.ic_color_lens_24));
        theme.setClickListener(new ClickHandler(5, fragment));
        items[4] = theme;
        // 存储天数
        SelectPrefItem storage = new SelectPrefItem(fragment);
        storage.setTitleRes(R.string.pref_title_storage);
        storage.setSummaryRes(R.string.pref_message_storage);
        SelectPrefItem.SelectItem[] storageItems = new SelectPrefItem.SelectItem[5];
        // 3 天
        storageItems[0] = new SelectPrefItem.SelectItem(fragment.getContext().getString(R.string.pref_item_storage, Integer.valueOf(3)), Integer.valueOf(3));
        // 7 天
        storageItems[1] = new SelectPrefItem.SelectItem(fragment.getContext().getString(R.string.pref_item_storage, Integer.valueOf(7)), Integer.valueOf(7));
        // 30 天
        storageItems[2] = new SelectPrefItem.SelectItem(fragment.getContext().getString(R.string.pref_item_storage_pro, proStorageDays),
                fragment.getContext().getString(R.string.pref_item_storage, proStorageDays), proStorageDays);
        MemoizedFunction1 memoryState = MemoryUtil.memoizedMemoryInfo;
        // 90 天
        storageItems[3] = MemoryUtil.hasMemoryAtLeast((ContextWrapper) fragment.getContext(), 7)
                ? new SelectPrefItem.SelectItem(fragment.getContext().getString(R.string.pref_item_storage_pro, Integer.valueOf(90)),
                fragment.getContext().getString(R.string.pref_item_storage, Integer.valueOf(90)), Integer.valueOf(90)) : null;
        storageItems[4] = null;
        // The option array is passed through FilterPredicate(13) and collected into a new array,
        // so the row shows only the options that predicate keeps.
        storage.setItems((SelectPrefItem.SelectItem[]) Stream.of(storageItems).filter(new FilterPredicate(13)).toArray(new ArrayFactory(6)));
        storage.setSelected(NotifySettings.getStoredCountLimit());
        storage.setFilter(new app.notify.source.FilterPredicate(2, fragment));
        items[5] = storage;
        // 忽略应用
        ClickPrefItem ignoreApps = new ClickPrefItem(fragment);
        ignoreApps.setTitleRes(R.string.pref_title_ignore_apps);
        ignoreApps.setSummaryRes(R.string.pref_message_ignore_apps);
        ignoreApps.setClickListener(new ActionClickListener(fragment, 2));
        items[6] = ignoreApps;
        items[7] = new SingleTypeItem(fragment, R.layout._space_height_8dp);

        PrefItem<LabelPrefItem> backupLabel = new LabelPrefItem(fragment);
        backupLabel.setTitleRes(R.string.pref_label_backup);
        items[8] = backupLabel;
        // 导入导出规则组
        ClickPrefItem backupRules = new ClickPrefItem(fragment);
        backupRules.setTitleRes(R.string.pref_title_backup_rules);
        backupRules.setSummaryRes(R.string.pref_message_backup);
        // This ClickAction is the app.settings one, unlike the imported ClickAction used on the
        // version row.
        backupRules.setClickListener(new app.settings.ClickAction(fragment, 1));
        items[9] = backupRules;
        items[10] = new SingleTypeItem(fragment, R.layout._space_height_8dp);
        // 安全
        PrefItem<LabelPrefItem> securityLabel = new LabelPrefItem(fragment);
        securityLabel.setTitleRes(R.string.pref_label_security);
        items[11] = securityLabel;
        // 生物认证方法
        SwitchGroup biometricLock = new SwitchGroup(fragment);
        biometricLock.setTitleRes(R.string.pref_title_biometric_lock);
        biometricLock.setSummaryRes(R.string.pref_message_biometric_lock);
        // Each switch's initial state is read from NotifySettings when the list is built; later
        // changes go to the listener added next.
        biometricLock.setChecked(NotifySettings.isEnabledFlag());
        biometricLock.addListener(new KeepAliveSwitchListener(fragment, 1));
        items[12] = biometricLock;
        // 从最近任务列表中隐藏
        SwitchGroup hideFromRecents = new SwitchGroup(fragment);
        hideFromRecents.setTitleRes(R.string.pref_title_hide_from_recents);
        hideFromRecents.setSummaryRes(R.string.message_title_hide_from_recents);
        hideFromRecents.setChecked(NotifySettings.isSoundEnabled());
        hideFromRecents.addListener(new KeepAliveToggleListener(fragment));
        items[13] = hideFromRecents;
        items[14] = new SingleTypeItem(fragment, R.layout._space_height_8dp);
        // 实验室
        PrefItem<LabelPrefItem> labLabel = new LabelPrefItem(fragment);
        labLabel.setTitleRes(R.string.pref_label_lab);
        items[15] = labLabel;
        // 保活
        SwitchGroup keepAlive = new SwitchGroup(fragment);
        keepAlive.setTitleRes(R.string.pref_title_keep_alive);
        keepAlive.setSummaryRes(R.string.pref_message_keep_alive);
        keepAlive.setChecked(NotifySettings.isAutoDismissEnabled());
        keepAlive.addListener(new KeepAliveSwitchListener(fragment, 0));
        items[16] = keepAlive;
        items[17] = new SingleTypeItem(fragment, R.layout._space_height_8dp);
        // 隐私
        PrefItem<LabelPrefItem> privacyLabel = new LabelPrefItem(fragment);
        privacyLabel.setTitleRes(R.string.pref_label_privacy);
        items[18] = privacyLabel;
        // 隐私声明
        items[19] = new SingleTypeItem(fragment, R.layout.rv_settings_privacy_description);
        // 隐私数据收集
        SwitchGroup analytics = new SwitchGroup(fragment);
        analytics.setTitleRes(R.string.pref_title_analytics);
        analytics.setSummaryRes(R.string.pref_message_analytics);
        analytics.setChecked(AppCenterSetup.isAppCenterStarted());
        analytics.addListener(new AnalyticsConsentListener(fragment));
        items[20] = analytics;
        // 中文 APP 备案信息
        ClickPrefItem beian;
        // The filing row and the privacy-policy row below share one condition: a Chinese locale,
        // and PackageUtil.isInstalledFromPlayStore returning false. When the condition fails, both
        // slots are null.
        if (LocaleUtils.isChinese(fragment.getContext()) && !PackageUtil.isInstalledFromPlayStore(fragment.getContext())) {
            beian = new ClickPrefItem(fragment);
            beian.setTitleRes(R.string.zh_beian);
            beian.setSummaryRes(R.string.zh_beian_detail);
            beian.setClickListener(UriUtils.toUrlAction(fragment.getContext().getString(R.string.zh_beian_link)));
        } else {
            beian = null;
        }
        items[21] = beian;
        // 国内版 APP 隐私政策
        ClickPrefItem privacyPolicy;
        if (LocaleUtils.isChinese(fragment.getContext()) && !PackageUtil.isInstalledFromPlayStore(fragment.getContext())) {
            privacyPolicy = new ClickPrefItem(fragment);
            privacyPolicy.setTitleRes(R.string.zh_privacy);
            privacyPolicy.setClickListener(new ClickDispatcher(6, fragment));
        } else {
            privacyPolicy = null;
        }
        items[22] = privacyPolicy;
        items[23] = new SingleTypeItem(fragment, R.layout._space_height_8dp);

        PrefItem<LabelPrefItem> aboutLabel = new LabelPrefItem(fragment);
        aboutLabel.setTitleRes(R.string.pref_label_about);
        items[24] = aboutLabel;
        // 版本
        ClickPrefItem version = new ClickPrefItem(fragment);
        version.setTitleRes(R.string.pref_title_version);
        version.setSummaryRes(R.string.pref_message_version, "3.3.4", "", 155554645);
        version.setClickListener(new ClickAction(5, fragment));
        items[25] = version;
        // 常见问题
        ClickPrefItem faq = new ClickPrefItem(fragment);
        faq.setTitleRes(R.string.pref_title_faq);
        faq.setSummaryRes(R.string.pref_message_faq);
        faq.setClickListener(new LinkAction(5, fragment));
        items[26] = faq;
        // 反馈
        ClickPrefItem feedback = new ClickPrefItem(fragment);
        feedback.setTitleRes(R.string.pref_title_feedback);
        feedback.setSummaryRes(R.string.pref_message_feedback);
        feedback.setClickListener(new ActionClickListener(fragment, 1));
        items[27] = feedback;
        // 开源声明
        ClickPrefItem openSource = new ClickPrefItem(fragment);
        openSource.setTitleRes(R.string.pref_title_open_source);
        openSource.setSummaryRes(R.string.pref_message_open_source);
        openSource.setClickListener(new app.settings.ClickAction(fragment, 0));
        items[28] = openSource;

        //最后一条空白
        items[29] = null;
        // All rows are added in one call. Only after that is loaded set and property 144 notified,
        // so loaded turns true only once the rows are in the list.
        itemList.addItems(items);
        fragment.loaded = true;
        fragment.notifyPropertyChanged(144);
    }

    @Override
    public final void onResume() {
        // The check on host picks between the dark and the light strings. Within each,
        // NotifySettings.isLegacyFlag() being true picks the muted string, otherwise the color
        // string.
        String themeName = androidx.activity.z_2.M(host)
                ? host.getString(NotifySettings.isLegacyFlag() ? R.string.theme_dark_muted : R.string.theme_dark_color)
                : host.getString(NotifySettings.isLegacyFlag() ? R.string.theme_light_muted : R.string.theme_light_color);

        String themeAdditional;
        // Stored order 0 wraps the name in the auto-time wording and -1 in the follow-system
        // wording; any other value shows the name alone. Example: -1 with the light color theme
        // gives theme_extra_follow_system formatted with the light color name.
        switch (NotifySettings.getStoredSortOrder()) {
            case 0:
                themeAdditional = host.getString(R.string.theme_extra_auto_time, themeName);
                break;
            case -1:
                themeAdditional = host.getString(R.string.theme_extra_follow_system, themeName);
                break;
            default:
                themeAdditional = themeName;
                break;
        }
        themeSummary.set(themeAdditional);
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        // Must exist before buildPreferences runs, because that method writes into it without a
        // null check.
        itemList = new MutableItemList(this);
        Observable resumeSource = host.lifecycleResumeObservable();
        Observable tabSource = RxBindingSource.observe(324, (MainTabsFragment) findComponent(MainTabsFragment.class).get());
        MapFunction tabMapper = new MapFunction(13);
        // combineLatest emits only after both the resume stream and the mapped tab stream have
        // produced a value, then again on each new value from either. Each pair is merged by
        // CombineFunction(9). The result is observed on the main thread and disposed at Destroy.
        Observable combineSource = Observable.combineLatest(resumeSource, tabSource.map(tabMapper), new CombineFunction(9));

        ((ObservableSubscribeProxy) combineSource.hide()
                .observeOn(AndroidSchedulers.mainThread()) // on UI Thread
                .to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ActionConsumer(11, this), new ErrorConsumer(15));
    }
}
