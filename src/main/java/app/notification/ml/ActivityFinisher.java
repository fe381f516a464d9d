/*
 * Closes a screen and notifies other parts of the app. finishAndClose finishes the given activity
 * unless it is MainActivity, asks RulesPage to show menu 1, and publishes a SettingsFlags event on
 * the tracker's event stream. The class also holds two shared static values, created once in the
 * static initializer.
 */
package app.notification.ml;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.event.UiEvents;
import app.holder.BaseActivity;
import app.model.PackageUser;
import app.notification2.MainActivity;
import app.settings.RulesPage;
import app.task.AnalyticsTracker;

public final class ActivityFinisher {
  @NonNull public static final HashMap<PackageUser, Integer> appUidIndex;
  @NonNull public static final androidx.databinding.ObservableInt dataHolder;

  public static void finishAndClose(@NonNull BaseActivity baseActivity) {
    // MainActivity stays open and any other activity is finished; the menu and event steps run in
    // both cases.
    if (!(baseActivity instanceof MainActivity)) {
      baseActivity.finish();
    }
    RulesPage.showMenu(1);
    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
    UiEvents.SettingsFlags event = new UiEvents.SettingsFlags(true, false, 2);
    tracker.events.onNext(event);
  }

  static {
    appUidIndex = new HashMap<>();
    dataHolder = new androidx.databinding.ObservableInt(0);
  }
}
