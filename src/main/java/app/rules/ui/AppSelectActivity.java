/*
 * Holds the state of the app selection screen: the picked PackageUser list, the filter flags, a
 * toggle and the title text, plus listeners built with this screen as their target. AppItem rows
 * call toggleApp to add or handle their app in the selection. finishWithSelection returns the
 * picks to the caller as a string array and closes the host.
 */
package app.rules.ui;

import android.content.Intent;

import androidx.activity.result.d_2;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import animation2.Animation;

import app.convert.StringObservable;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.model.PackageUser;
import app.picker.AppPickerViewModel;
import app.picker.ValueMapper;
import app.ui.Dispatcher;

import com.mirotra.np.R;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.Objects;

import selection.DragSelectTouchListener;

public final class AppSelectActivity extends ManagedComponent {
    public DragSelectTouchListener dragSelect;
    public StringObservable observable = new StringObservable();
    public String query;
    public AppPickerViewModel viewModel;
    public ObservableArrayList<PackageUser> selection = new ObservableArrayList<>();
    /**
     * Starts at 5 and is observable, so bound views update when it changes.
     */
    public ObservableInt filterFlags = new ObservableInt(5);
    public ObservableBoolean toggled = new ObservableBoolean(false);
    /**
     * The page title: how many apps there are and how many are selected. ActionConsumer kind 1
     * writes it whenever the list or the selection changes and announces it as property 83.
     */
    public String hint;
    public final Dispatcher dispatcher = new Dispatcher(2, this);
    public final ActionClickListener actionListener = new ActionClickListener(0, this);
    /**
     * Type 0 makes ClickHandler toggle the filter panel animation of this screen.
     */
    public final ClickHandler clickHandler = new ClickHandler(0, this);

    @Override
    public final int layoutId() {
        return 32;
    }

    public AppSelectActivity(BaseActivity host) {
        super(host);
    }

    public static void finishWithSelection(AppSelectActivity appSelectActivity) {
        // ValueMapper kind 2 turns each picked app into a string, and ArrayFactory type 0 supplies
        // the String[] that toArray fills, in selection order.
        String[] strArr = (String[]) appSelectActivity.selection.stream().map(new ValueMapper(2)).toArray(new ArrayFactory(0));
        // -1 is Activity.RESULT_OK; the caller reads the picks from the "extra.apps" extra.
        appSelectActivity.getHost().setResult(-1, new Intent().putExtra("extra.apps", strArr));
        appSelectActivity.getHost().finish();
    }

    public final void resetSelection() {
        // Closes the host's options menu, then reverses the animation registered under
        // a_app_touch.
        this.host.closeOptionsMenu();
        ((Animation) d_2.b(this).childSource.get(R.id.a_app_touch)).reverse();
    }

    public final void toggleApp(AppItem appItem) {
        // contains uses equals. An app not yet present is still skipped when any existing entry
        // satisfies RulePredicate for it, so no second matching entry is added.
        if (!this.selection.contains(appItem.app)) {
            PackageUser packageUser = appItem.getApp();
            Stream stream = this.selection.stream();
            Objects.requireNonNull(packageUser);
            if (!stream.anyMatch(new RulePredicate(packageUser, 0))) {
                this.selection.add(packageUser);
                return;
            }
            return;
        }
        PackageUser packageUser2 = appItem.app;
        Stream stream2 = this.selection.stream();
        Objects.requireNonNull(packageUser2);
        // For an app already in the list, the entry matched by SwitchPredicate, if any, is handed
        // with the list to SwitchConsumer; with no match nothing changes.
        Optional findAny = stream2.filter(new SwitchPredicate(0, packageUser2)).findAny();
        ObservableArrayList<PackageUser> selectionSet = this.selection;
        Objects.requireNonNull(selectionSet);
        findAny.ifPresent(new SwitchConsumer(0, selectionSet));
    }
}
