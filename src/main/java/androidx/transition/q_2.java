/*
 * Small callbacks chosen by the kind given to the constructor, with unlisted kinds going to each
 * method's default branch. Branches read and write boolean preferences through NotifySettings and
 * unwrap or filter values in RxJava streams. They also read one long from a cursor and turn a
 * timeout into a SynchronizationException. The BiPredicate, run and c ignore the kind: they check
 * for result code -1, post a tab change, and move a view vertically.
 */
package androidx.transition;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.view.View;

import com.mirotra.base.util.ExceptionUtil;

import java.util.function.BooleanSupplier;
import app.notification.NotifySettings;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.observables.GroupedObservable;
import app.rule2.Rule;
import app.filter.FlagPredicate;
import app.observe.ListenerBinding;
import purchases.Entry;
import io.reactivex.rxjava3.core.Observable;

import app.task.TaskScheduler;
import app.state.AppUtils;
import app.settings.MainTabsFragment;
import app.settings.NavigationScreen;

import java.util.Optional;

import java.util.List;
import java.util.Arrays;

public final class q_2 implements BiPredicate, Function, Predicate, BooleanSupplier, TaskScheduler.ThrowingRunnable,
        ListenerBinding.ToggleListener {
    // Selects which of the merged callback bodies runs
    public final int a;

    public q_2(int kind) {
        a = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        // Kinds 8 and 11 read their own keys; every other kind reads the default key, which is
        // false when unset.
        switch (a) {
            case 8:
                return NotifySettings.prefs().getBoolean(AppUtils.longToString(-11723554843576L), false);
            case 11:
                return NotifySettings.prefs().getBoolean(AppUtils.longToString(-9747869887416L), true);
            default:
                return NotifySettings.prefs().getBoolean(AppUtils.longToString(-10593978444728L), false);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (a) {
            case 2:
                return Boolean.FALSE;
            case 5:
                // Optional.get throws NoSuchElementException when the Optional is empty.
                return ((Optional) obj).get();
            case 6:
                return Observable.fromIterable((List) obj);
            case 14:
                return 0;
            case 15:
                {
                    Observable items = (GroupedObservable) obj;
                    // The group is subscribed at once (RxJava 3 drops a group subscribed later); its list is observed on the io scheduler.
                    return items.toList().toObservable().observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                }
            case 20:
                {
                    Entry entry = (Entry) obj;
                    String str = entry.name;
                    // A missing name becomes an empty string, so the result is never null.
                    return str == null ? "" : str;
                }
            case 21:
                {
                    Throwable th = (Throwable) obj;
                    // Always throws, keeping the incoming throwable as the cause.
                    throw new SynchronizationException("Timed out while trying to open db.", th);
                }
            default:
                {
                    Cursor cursor = (Cursor) obj;
                    // Reads only column 0 of the next row; a cursor with no more rows gives null.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
                }
        }
    }

    @Override
    public final void onToggle(boolean z) {
        // Kind 16 writes one key; all other kinds write the default key.
        switch (a) {
            case 16:
                NotifySettings.prefs().putBoolean(AppUtils.longToString(-10362050210744L), z);
                return;
            default:
                NotifySettings.prefs().putBoolean(AppUtils.longToString(-10130121976760L), z);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (a) {
            case 3:
                return ((Optional) obj).isPresent();
            case 4:
                Throwable th = (Throwable) obj;

                // Reports the error and still returns true, so it passes the filter.
                ExceptionUtil.report(th);
                return true;
            case 7:
                return ((MainTabsFragment) obj).selectedPosition == 1;
            case 9:
                // Strictly greater: 20 fails and 21 passes.
                return ((Integer) obj).intValue() > 20;
            case 10:
                return ((Float) obj).floatValue() == 0.0f;
            case 13:
                Float f = (Float) obj;

                return f.floatValue() >= 10.0f;
            default:
                // True when no action matches FlagPredicate(13), including a rule with no actions.
                return Arrays.stream(((Rule) obj).actions).noneMatch(new FlagPredicate(13));
        }
    }

    // MultiViewUpdateListener.Listener body of the library (package-private there).
    public final void c(ValueAnimator animator, View view) {
        // The cast needs Float animated values; other types throw ClassCastException.
        view.setTranslationY((Float) animator.getAnimatedValue());
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        Integer num = (Integer) obj;

        // Ignores the second argument; true only for result code -1.
        return num.intValue() == -1;
    }

    public final void e(Transition.TransitionListener listener, Transition transition) {
        // Transition's own listener notification: only the library creates this branch, and it keeps its own body.
    }

    @Override
    public final void run() {
        // Ignores the kind: every instance posts the same tab change.
        NavigationScreen.postTabChange(com.mirotra.np.R.id.menu_settings, false);
    }
}
