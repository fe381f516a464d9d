/*
 * Holds three untyped objects and reads them as different types depending on which interface
 * method is called, so each caller must fill them for the method it uses. apply(Object) inserts
 * time header items into a notification history stream. apply(Object, Object) builds an app
 * suggestion entry with highlighted text. run puts a notification title into a JSON object.
 */
package app.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.service.notification.StatusBarNotification;

import app.filter.TextFormatter;
import app.filter.ThemeLoader;
import app.model.PackageUser;
import app.model.webhook.AppPickerViewModel;
import app.notification.history.NotificationHistoryLoader;
import app.notification.history.ScrollTimeItem;
import app.notification.history.Timed;
import app.recycler.ItemViewModel;
import app.suggestion.SuggestionItem;
import app.util.NotificationUtilsKt;

import com.mirotra.base.util.SafeRunner;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.functions.Function;
import java.util.function.BiFunction;

public final class RuleTaskFactory implements SafeRunner.ThrowingTask, Function, BiFunction {
    public final Object holder;
    public final Object extra;
    public final Object payload;

    public RuleTaskFactory(final Object holder, final Object extra, final Object payload) {
        this.holder = holder;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object o) {
        java.util.List lazySupplier;
        final NotificationHistoryLoader.ItemStream historyItemFactory = (NotificationHistoryLoader.ItemStream) this.holder;
        // Both counters are shared by every item of one stream pass. maxTime keeps the largest
        // timestamp seen, and lastTime keeps the timestamp of the previous timed item.
        final AtomicLong maxTime = (AtomicLong) this.extra;
        final AtomicLong lastTime = (AtomicLong) this.payload;
        ItemViewModel historyItem = (ItemViewModel) o;
        // A null holder throws NullPointerException here.
        historyItemFactory.getClass();
        // Items without a timestamp pass through alone and do not change either counter.
        if (!(historyItem instanceof Timed)) {
            lazySupplier = java.util.Collections.singletonList(historyItem);
        }
        else {
            final long timestampMillis = ((Timed) historyItem).timestampMillis();
            if (timestampMillis > maxTime.get()) {
                maxTime.set(timestampMillis);
            }
            // A header is added only when the timestamp differs from the previous timed item. For
            // example, timestamps 1000, 1000, 2000, with lastTime starting at some other value,
            // give header(1000), item, item, header(2000), item. getAndSet stores the new value in
            // both cases.
            if (lastTime.getAndSet(timestampMillis) == timestampMillis) {
                lazySupplier = java.util.Collections.singletonList(historyItem);
            }
            else {
                // The header comes before the item it dates.
                lazySupplier = java.util.Arrays.asList(new ScrollTimeItem(historyItemFactory.adapter, timestampMillis), historyItem);
            }
        }
        return lazySupplier;
    }

    @Override
    public final Object apply(Object o, final Object o2) {
        final AppPickerViewModel appPickerViewModel;
        final String query;
        appPickerViewModel = (AppPickerViewModel) this.holder;
        query = (String) this.extra;
        // Here holder is the view model, extra is the search query and payload is the context. The
        // two arguments are an ApplicationInfo and its label.
        final Context context = (Context) this.payload;
        final ApplicationInfo applicationInfo = (ApplicationInfo) o;
        final String label = (String) o2;
        appPickerViewModel.getClass();
        final PackageUser packageUser = new PackageUser(applicationInfo);
        final SuggestionItem<PackageUser> suggestionItem = new SuggestionItem<>(packageUser);
        suggestionItem.text = query;
        // The icon and its scale come from two separate loadAppIcon calls with the same arguments.
        suggestionItem.icon = ThemeLoader.loadAppIcon(appPickerViewModel.host, packageUser).icon;
        suggestionItem.iconScale = ThemeLoader.loadAppIcon(appPickerViewModel.host, packageUser).scale;
        // The title is the label and the subtitle is the package name, each highlighted against
        // the same query.
        suggestionItem.title = TextFormatter.highlight(context, label, query);
        suggestionItem.subtitle = TextFormatter.highlight(context, packageUser.packageName, query);
        return suggestionItem;
    }

    @Override
    public final void run() throws JSONException {
        final JSONObject jsonObject = (JSONObject) this.holder;
        final java.util.function.Function searchFunction = (java.util.function.Function) this.extra;
        final StatusBarNotification statusBarNotification = (StatusBarNotification) this.payload;
        // The JSON key is whatever the function maps the "{title}" placeholder to. put throws
        // JSONException for a null key, and run declares that exception.
        jsonObject.put((String) searchFunction.apply("{title}"), NotificationUtilsKt.getTitle(statusBarNotification));
    }
}
