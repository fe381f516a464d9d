package notification;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.databinding.ObservableArrayList;

import app.convert.RxBindingSource;
import app.filter.AppInfoCache;
import app.filter.ThemeLoader;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.model.PackageUser;
import app.notification.AllowedApps;
import app.picker.ItemPredicate;
import app.rx.ErrorSink;

import autodispose2.ObservableSubscribeProxy;

import com.mirotra.np.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import ui.chips.ChipItem;

/**
 * The excluded apps of ExcludeSettingsActivity as input chips: the apps stored in AllowedApps
 * (whose notifications the listener lets pass untouched). The input suggests the installed apps
 * not yet excluded (FilterTransformer), a pick adds a chip (ChipFilter kind 0), a chip's click
 * removes it; every change of the chips is written back to AllowedApps and counted into count
 * (property 172), which the binding uses to show the chips or the empty message.
 */
public final class ChipsState extends ManagedComponent {

  public final ObservableArrayList<ChipItem<?>> chips = new ObservableArrayList<>();

  public int count;

  /** True until the stored apps are in chips; the chip changes of the load are not written back. */
  public boolean loading = true;

  public ChipsState(BaseActivity host) {
    super(host);
  }

  /** The installed apps that are not excluded yet, for the input's suggestions. */
  public static List<ApplicationInfo> load(Context context) {
    Set<PackageUser> excluded = new HashSet<>(AllowedApps.INSTANCE.loadAllowedApps());
    Predicate<ApplicationInfo> isExcluded = new ItemPredicate(7, excluded);
    return AppInfoCache.getInstalledApplicationInfos(context).stream()
        .filter(isExcluded.negate())
        .collect(Collectors.toList());
  }

  /** True when the app of info (with its user) is in the set of PackageUser. */
  public static boolean containsPackage(Set set, ApplicationInfo info) {
    return set.contains(new PackageUser(info));
  }

  /** Replaces every chip with the given ones (the stored apps, as resolveState made them). */
  public static void updateAll(ChipsState state, List items) {
    state.chips.clear();
    state.chips.addAll(items);
    state.loading = false;
    state.count = state.chips.size();
    state.notifyPropertyChanged(172);
  }

  /** A chip for an app: its name and icon; a click on it takes the app out of the list. */
  public final ChipItem<PackageUser> createChip(PackageUser packageUser) {
    ChipItem<PackageUser> chipItem = new ChipItem<>(packageUser);
    chipItem.text = AppInfoCache.getAppNameOrPackage(host, packageUser);
    chipItem.icon = ThemeLoader.loadAppIcon(host, packageUser).icon;
    chipItem.onClickListener = view -> chips.remove(chipItem);
    return chipItem;
  }

  /**
   * The chip of a stored app. An app that is no longer installed keeps its chip, shown disabled,
   * so the user can still remove it.
   */
  public final ChipItem<PackageUser> resolveState(PackageUser packageUser) {
    ChipItem<PackageUser> chipItem = createChip(packageUser);
    chipItem.enabled = AppInfoCache.findApplicationInfo(host, packageUser) != null;
    return chipItem;
  }

  /** The chip for a picked suggestion's value (the app of a SearchResultTask row). */
  public final ChipItem<PackageUser> toChip(Object value) {
    return createChip((PackageUser) value);
  }

  /** Shows the text input under root and opens the keyboard on it. */
  public final void showAddChip(LinearLayout root) {
    View input = root.findViewById(R.id.input);
    input.setVisibility(View.VISIBLE);
    input.requestFocus();
    InputMethodManager imm =
        (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
  }

  /** Writes the apps of the chips to AllowedApps, in chip order. */
  public final void save() {
    List<PackageUser> users = new ArrayList<>();
    for (ChipItem<?> chip : chips) {
      users.add((PackageUser) chip.model);
    }
    AllowedApps.INSTANCE.updateAllowedApps(host, users);
  }

  @Override
  public void onCreateScope() {
    super.onCreateScope();
    // The stored apps become the chips; the chip changes after that are saved and counted.
    ((ObservableSubscribeProxy)
            Observable.fromCallable(AllowedApps.INSTANCE::loadAllowedApps)
                .subscribeOn(Schedulers.io())
                .map(users -> users.stream()
                    .map(new app.holder.MappingFunction(4, this))
                    .collect(Collectors.toList()))
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindUntil(LifecycleStep.Destroy)))
        .subscribe(new ResultConsumer(this, 0), new ErrorSink(0));
    ((ObservableSubscribeProxy)
            RxBindingSource.observe(chips)
                .doOnNext(list -> {
                  if (!loading) {
                    save();
                  }
                })
                .map(List::size)
                .to(bindUntil(LifecycleStep.Destroy)))
        .subscribe(new ResultConsumer(this, 1), new ErrorSink(0));
  }

  @Override
  public final int layoutId() {
    return 136;
  }
}
