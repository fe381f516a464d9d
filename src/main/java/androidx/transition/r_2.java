/*
 * Small callbacks chosen by the kind given to the constructor, with unlisted kinds taking each
 * method's default branch. Branches decode a Base64 response, unwrap notification events and
 * Optionals, tag purchases as "inapp" and turn lists into RxJava streams. Others write boolean
 * preferences and check activity result codes. The BiPredicate compares two purchase results by
 * their encoded form, and getAsBoolean reads one preference whatever the kind.
 */
package androidx.transition;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.android.billingclient.api.Purchase;
import com.mirotra.base.util.ComponentFinder;

import java.util.function.BooleanSupplier;
import io.reactivex.rxjava3.functions.BiFunction;
import app.notification.NotifySettings;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.BiPredicate;
import app.rule2.NotificationRecord;
import app.rule2.NotificationGroup;
import app.rule2.Rule;
import app.notification4.NotificationService;
import app.core.ActionPredicate;
import app.observe.ListenerBinding;
import io.reactivex.rxjava3.core.Observable;
import optional.Box;
import app.billing.model.PurchaseResult;
import app.state.AppUtils;

import java.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Arrays;

public final class r_2 implements BooleanSupplier, Function, Predicate, BiFunction, ListenerBinding.ToggleListener, BiPredicate {
    // Selects which of the merged callback bodies runs
    public final int a;

    public r_2(int kind) {
        a = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        // Ignores the kind; false when the preference is unset.
        return NotifySettings.prefs().getBoolean(AppUtils.longToString(-12054267325368L), false);
    }

    @Override
    public final Object apply(Object obj) {
        // Every throwable, including the one kind 27 throws on purpose, goes through sneakyThrow,
        // so checked exceptions leave apply without being wrapped.
        try {
            switch (a) {
                case 2:
                    {
                        String str = (String) obj;

                        // TextUtils.isEmpty also catches null, so a missing response fails before
                        // decoding.
                        if (TextUtils.isEmpty(str)) {
                            throw new IllegalStateException("Response is empty!");
                        }

                        // Flag 0 is Base64.DEFAULT; the decoded bytes are read as UTF-8.
                        return new String(Base64.decode(str, 0), StandardCharsets.UTF_8);
                    }
                case 3:
                    return ((NotificationService.RemovedEvent) obj).notification;
                case 4:
                    // Maps true to 1 and false to 2.
                    return ((Boolean) obj).booleanValue() ? 1 : 2;
                case 5:
                    // Optional.get throws NoSuchElementException when the Optional is empty.
                    return (NotificationRecord) ((Optional) obj).get();
                case 8:
                    return Observable.fromIterable((List) obj);
                case 9:
                    return ((NotificationRecord) obj).getPackageName();
                case 12:
                    return Boolean.FALSE;
                case 14:
                    // A new Object on each call, so no two results are equal.
                    return new Object();
                case 15:
                    return Boolean.FALSE;
                case 17:
                    return new NotificationGroup((List) obj);
                case 20:
                    return Observable.fromIterable((List) obj);
                case 21:
                    return Observable.fromIterable((List) obj);
                case 22:
                    return Observable.fromIterable((List) obj);
                case 23:
                    return Observable.fromIterable((List) obj);
                case 24:
                    return Observable.fromIterable((List) obj);
                case 26:
                    {
                        Purchase purchase = (Purchase) obj;
                        return Pair.create(purchase, "inapp");
                    }
                case 27:
                    // Rethrows the input exception as it is; a non-Exception input throws
                    // ClassCastException instead.
                    throw (Exception) obj;
                default:
                    return Observable.fromIterable((List) obj);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onToggle(boolean z) {
        // Kinds 13, 16 and all others each write a different boolean key.
        switch (a) {
            case 13:
                NotifySettings.prefs().putBoolean(AppUtils.longToString(-11770799483832L), z);
                return;
            case 16:
                NotifySettings.prefs().putBoolean(AppUtils.longToString(-9709215181752L), z);
                return;
            default:
                NotifySettings.prefs().putBoolean(AppUtils.longToString(-10632633150392L), z);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (a) {
            case 6:
                Box status = (Box) obj;

                // Passes only when the box holds a non-null payload.
                return status.payload != null;
            case 10:
                return !((Boolean) obj).booleanValue();
            case 19:
                // anyMatch is false for a rule with no actions.
                return Arrays.stream(((Rule) obj).actions).anyMatch(new app.filter.FlagPredicate(14));
            default:
                return ((Purchase) obj).b() == 1;
        }
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        PurchaseResult target = (PurchaseResult) obj;
        PurchaseResult target2 = (PurchaseResult) obj2;

        // Two results match when their encoded strings are equal; TextUtils.equals also treats two
        // null encodings as equal.
        return TextUtils.equals(ComponentFinder.encode(target), ComponentFinder.encode(target2));
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (a) {
            case 1:
                Intent intent = (Intent) obj2;

                // Kind 1 ignores the result code and returns the extra, which is null when the
                // intent lacks it.
                return intent.getStringArrayExtra("extra.apps");
            default:
                Integer num2 = (Integer) obj;
                Intent intent2 = (Intent) obj2;

                // Any code other than -1 (RESULT_OK) throws; with -1 the intent's data URI is
                // returned, and it may be null.
                if (num2.intValue() != -1) {
                    throw new IllegalStateException("resultCode not OK: " + num2);
                }

                return intent2.getData();
        }
    }

    public final void e(Transition.TransitionListener listener, Transition transition) {
        // Transition's own listener notification: only the library creates this branch, and it keeps its own body.
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
