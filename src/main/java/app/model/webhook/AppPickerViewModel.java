/*
 * Edits the app condition of a rule. The chosen apps are held as chips in selectedApps:
 * onCreateScope loads them from the rule, and buildAppCondition turns them and conditionType into
 * a new AppCondition. Chips come from the search field, where packageNameMapper searches installed
 * apps and selectionFilter passes each picked item to addAppFromItem. They also come from
 * openAppPicker, whose result goes to a consumer bound until Destroy. Condition types 0, 1 and 2
 * match the three popup options and the labels from getConditionLabel.
 */
package app.model.webhook;


import androidx.databinding.ObservableBoolean;

import app.filter.AppInfoCache;
import app.filter.AppInfoMapper;
import app.filter.FlagPredicate;
import app.filter.MappingFunction;
import app.filter.ThemeLoader;
import app.rules.ui.SwitchConsumer;
import app.holder.BaseActivity;
import app.lifecycle.ClassCastFunction;
import app.lifecycle.ClassCastMapper;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle.TargetConsumer;
import app.ui.list.DispatchingFunction;
import app.binding.list.PopupMenuHelper;
import app.notification2.ConsumerDispatcher;
import app.notification2.MainActivity;
import app.notification2.ResultConsumer;
import app.observe.ErrorConsumer;
import app.picker.ArrayFactory;
import app.picker.UnwrapMapper;
import app.picker.ValueMapper;
import app.model.PackageUser;
import app.prefs.items.ClickHandler;
import app.prefs.items.FilterPredicate;
import app.recycler.ErrorLoggingConsumer;
import app.recycler.MatchPredicate;
import app.rule2.Rule;

import com.mirotra.app_picker.AppPickerActivity;
import com.mirotra.np.R;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import autodispose2.MaybeSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;

import ui.chips.ChipItem;
import kotlin.collections.CollectionsKt;

/**
 * 应用选择组件
 */
public class AppPickerViewModel extends ManagedComponent {

    /**
     * Starts false; createChip reads its b field when deciding whether to drop a chip.
     */
    public final ObservableBoolean multiSelect = new ObservableBoolean(false);

    public final androidx.biometric.h_2 itemClickHandler = new androidx.biometric.h_2(15, this);

    /**
     * Chip list shown by the view. buildAppCondition, openAppPicker and addAppFromItem each map
     * its entries to PackageUser before use, and refreshSelectedApps replaces its whole contents.
     */
    public final androidx.databinding.ObservableArrayList selectedApps = new androidx.databinding.ObservableArrayList<>();
    public final ClickHandler refreshAction = new ClickHandler(11, this);
    /**
     * ChipFunction kind 0: maps typed text to an Observable of installed-app search results for
     * this picker.
     */
    public final ChipFunction packageNameMapper = new ChipFunction(0, this);
    /**
     * ChipFilter kind 0: hands each accepted item to addAppFromItem and returns its result.
     */
    public final ChipFilter selectionFilter = new ChipFilter(this, 0);
    /**
     * One of 0, 1 or 2, as listed in conditionOptions. onCreateScope copies it from the rule, and
     * buildAppCondition copies it into the new condition.
     */
    public int conditionType;
    public List<PopupMenuHelper.MenuItem2> conditionOptions;

    public final Rule condition;

    /**
     * 打开应用选择界面
     */
    public static void openAppPicker(final AppPickerViewModel self) {
        // The current selection is turned into a PackageUser list and passed to
        // AppPickerActivity.pick. The subscription is bound until the Destroy step.
        final List objects = (List) self.selectedApps.stream()
                .map(new com.mirotra.base.util.MappingFunction(18))
                .map(new ClassCastMapper(PackageUser.class, 2))
                .collect(Collectors.toList());

        ((MaybeSubscribeProxy)
                AppPickerActivity.pick(self.getHost(), objects, null)
                        .to(self.bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ConsumerDispatcher(9, self), new ErrorLoggingConsumer(18));
    }


    /**
     * 根据 type 获取 condition 标签文本
     */
    public String getConditionLabel(int type) {
        // Any value outside 0 to 2 falls back to the unknown hint; for example, type 1 gives the
        // "not contain" hint.
        switch (type) {
            case 0:
                return host.getString(R.string.hint_type_app_condition_contain);
            case 1:
                return host.getString(R.string.hint_type_app_condition_not_contain);
            case 2:
                return host.getString(R.string.hint_type_app_condition_all);
            default:
                return host.getString(R.string.hint_unknown);
        }
    }

    /**
     * 创建一个条件标签
     */
    public final Optional<ChipItem<PackageUser>> createChip(PackageUser packageUser) {
        ChipItem<PackageUser> chipItem = new ChipItem<>(packageUser);
        chipItem.text = AppInfoCache.getAppNameOrPackage(host, packageUser);
        chipItem.icon = ThemeLoader.loadAppIcon(host, packageUser).icon;
        Optional<ChipItem<PackageUser>> optional;
        // When multiSelect's b field is true and the display text contains the package name, no
        // chip is made. For example, text "com.example.app" for package com.example.app gives an
        // empty Optional. A null text is treated as an empty string.
        if (this.multiSelect.b
                && (chipItem.text == null ? "" : chipItem.text).contains(packageUser.packageName)) {
            optional = Optional.empty();
        } else {
            optional = Optional.of(chipItem);
        }
        return optional;
    }

    public AppPickerViewModel(BaseActivity host, Rule condition) {
        super(host);
        this.condition = condition;
    }

    public static boolean addAppFromItem(AppPickerViewModel self, Object item) {
        boolean result = false;
        if (item instanceof PackageUser) {
            boolean uniq;
            //判断「已选择列表」中是否已有该应用
            uniq = self.selectedApps.stream()
                    .map(new ValueMapper(21))
                    .map(new ClassCastFunction(PackageUser.class, 3))
                    .anyMatch(new MatchPredicate(7, (PackageUser) item));

            //尚未选择过则将其加入列表
            if (!uniq) {
                // Nothing is added when createChip returns empty.
                self.createChip((PackageUser) item)
                        .ifPresent(new TargetConsumer(9, self.selectedApps));
            }
            // True is returned for every PackageUser, including one already selected. Callers
            // therefore see the item as handled even when nothing was added.
            result = true;
        }
        return result;
    }


    public static void refreshSelectedApps(AppPickerViewModel self, List param) {
        // Each entry is mapped with this model, kept only where FlagPredicate passes, then
        // unwrapped. Clearing before addAll means the result replaces the old selection instead of
        // merging with it.
        List list = (List) param.stream()
                .map(new DispatchingFunction(6, self))
                .filter(new FlagPredicate(17))
                .map(new UnwrapMapper(18))
                .collect(Collectors.toList());
        self.selectedApps.clear();
        self.selectedApps.addAll(list);
    }

    /**
     * 保存选择的应用列表到条件列表中
     */
    public final Rule.AppCondition buildAppCondition() {
        // Builds a new AppCondition on each call and leaves the rule's own condition untouched. An
        // empty selection gives a zero-length appUIDs array.
        final Rule.AppCondition condition = new Rule.AppCondition();
        condition.type = conditionType;
        condition.appUIDs = (PackageUser[]) selectedApps.stream()
                .map(new ValueMapper(22))
                .map(new ClassCastFunction(PackageUser.class, 4))
                .toArray(
                        new ArrayFactory(5)
                );
        return condition;
    }

    @Override
    public final int layoutId() {
        return 27;
    }

    @Override
    public void onCreateScope() {
        super.onCreateScope();
        // The stored type is copied first so the labels start from the rule's value. Stored
        // appUIDs go through a lookup, a filter and a chip mapping, so entries the filter rejects
        // are not shown.
        conditionType = condition.appCondition.type;
        List list = (List) Stream
                .of(condition.appCondition.appUIDs)
                .map(new MappingFunction(4, this))
                .filter(new FilterPredicate(11))
                .map(new AppInfoMapper(15))
                .collect(Collectors.toList());
        selectedApps.addAll(list);

        // Item ids 0, 1 and 2 match the cases of getConditionLabel and the values stored in
        // conditionType.
        conditionOptions = CollectionsKt.listOf(
                new PopupMenuHelper.MenuItem2(0, getHost().getText(R.string.hint_type_app_condition_contain)),
                new PopupMenuHelper.MenuItem2(1, getHost().getText(R.string.hint_type_app_condition_not_contain)),
                new PopupMenuHelper.MenuItem2(2, getHost().getText(R.string.hint_type_app_condition_all))
        );
        notifyChange();
        // Outside MainActivity, packageNameMapper runs once with a fixed query, and its results go
        // to a consumer bound until Destroy. Inside MainActivity this step is skipped.
        if (!(getHost() instanceof MainActivity)) {
            ((ObservableSubscribeProxy) ((Observable) packageNameMapper.apply("com.test.app_name"))
                    .to(bindUntil(LifecycleStep.Destroy)))
                    .subscribe(new ResultConsumer(19),
                            new ErrorConsumer(23));
        }
        // Runs only when a RuleEditPage component is found; otherwise nothing happens.
        findComponent(RuleEditPage.class).ifPresent(new SwitchConsumer(12, this));
    }
}
