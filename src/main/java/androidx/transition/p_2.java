/*
 * Small callbacks chosen by the kind given to the constructor; each interface method switches on
 * that kind and sends unlisted kinds to its default branch. Branches read and write boolean
 * preferences through NotifySettings and convert values inside RxJava streams. They also turn
 * activity results, such as a ringtone pick, into a URI or an error. c moves a view horizontally
 * using an animator's current value.
 */
package androidx.transition;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;

import com.mirotra.base.util.ComponentFinder;

import app.model.PackageUser;
import java.util.function.BooleanSupplier;
import java.util.Collections;
import app.convert.ConvertingFunction;
import app.notification.NotifySettings;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;
import app.rule2.NotificationRecord;
import app.observe.ListenerBinding;
import purchases.Holder;
import io.reactivex.rxjava3.core.Observable;
import app.proxy.ProxyCache;
import app.template.VersionService;
import app.state.AppUtils;

import java.util.Optional;

import java.util.List;
import java.util.NoSuchElementException;

public final class p_2 implements Function, BooleanSupplier, Predicate, ListenerBinding.ToggleListener, BiFunction {
    // Selects which of the merged callback bodies runs
    public final int a;

    public p_2(int kind) {
        a = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        // Kind 14 reads the vibrate setting; every other kind reads the badge setting.
        switch (a) {
            case 14:
                return NotifySettings.isVibrateEnabled();
            default:
                return NotifySettings.isBadgeEnabled();
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (a) {
            case 1:
                return new PackageUser((ApplicationInfo) obj);
            case 3:
                // A null result from decode becomes an empty Optional instead of an error.
                return Optional.ofNullable((NotificationRecord) ComponentFinder.decode(NotificationRecord.class, (String) obj));
            case 4:
                {
                    Object value = ((Optional) obj).orElse(null);
                    if (value == null) {
                        // Behaves like Optional.get: an empty Optional throws
                        // NoSuchElementException with the same message.
                        throw new NoSuchElementException("No value present");
                    }
                    return (NotificationRecord) value;
                }
            case 6:
                return 0;
            case 7:
                return Observable.fromIterable((List) obj);
            case 11:
                {
                    String className = AppUtils.longToString(-13694944832440L);
                    // A new ProxyCache is built on each call, so computeIfAbsent reuses a
                    // VersionService only within that one instance.
                    ProxyCache proxyCache = new ProxyCache(className);
                    Object o = proxyCache.classInstances.computeIfAbsent(VersionService.class, new ConvertingFunction(1, proxyCache));
                    // SyncPanel takes the first answer as a Single.
                    return ((VersionService) o).fetchVersion().firstOrError();
                }
            case 12:
                return ((NotificationRecord) obj).getPackageName();
            case 18:
                return Observable.fromIterable((List) obj);
            case 19:
                return Observable.fromIterable((List) obj);
            case 20:
                return Observable.fromIterable((List) obj);
            default:
                // A null items list becomes an empty list, so this branch never returns null.
                return (List) Optional.ofNullable(((Holder.Result) obj).items).orElse(Collections.emptyList());
        }
    }

    @Override
    public final void onToggle(boolean z) {
        // Each of kind 9, kind 15 and the remaining kinds writes a different boolean key.
        switch (a) {
            case 9:
                NotifySettings.prefs().putBoolean(AppUtils.longToString(-9631905770424L), z);
                return;
            case 15:
                NotifySettings.prefs().putBoolean(AppUtils.longToString(-10890331188152L), z);
                return;
            default:
                NotifySettings.prefs().putBoolean(AppUtils.longToString(-11903943470008L), z);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (a) {
            case 5:
                return ((Optional) obj).isPresent();
            case 8:
                // Exact float comparison: only exactly 1.0 passes.
                return ((Float) obj).floatValue() == 1.0f;
            default:
                // The default passes at 10 or more, e.g. 9.99 fails and 10.0 passes.
                Float f = (Float) obj;

                return f.floatValue() >= 10.0f;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (a) {
            case 2:
                Integer num = (Integer) obj;
                Intent intent = (Intent) obj2;

                // -1 is Activity.RESULT_OK. An OK result with a picked URI returns it; a cancelled
                // result, or an OK one without a URI, throws, so the stream errors.
                if (num.intValue() == -1) {
                    Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    if (uri != null) {
                        return uri;
                    }
                }

                throw new IllegalStateException("User canceled!");
            default:
                // Every kind except 2 ignores both arguments and yields 0.
                return 0;
        }
    }

    // MultiViewUpdateListener.Listener body of the library (package-private there).
    public final void c(ValueAnimator animator, View view) {
        // The cast needs the animator to produce Float values; any other type throws
        // ClassCastException.
        view.setTranslationX((Float) animator.getAnimatedValue());
    }

    public final void e(Transition.TransitionListener listener, Transition transition) {
        // Transition's own listener notification: only the library creates this branch, and it keeps its own body.
    }
}
