/*
 * Bundles many small callbacks into one class: the kind given to the constructor picks which
 * switch branch runs in whichever interface method the caller uses. A kind not listed in a method
 * falls to that method's default branch. Branches read preferences through NotifySettings, look
 * records up in NotificationStore2, turn lists into RxJava streams and concatenate cursor blobs.
 * readMiuiVersion reads a system property by reflection.
 */
package androidx.transition;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.android.billingclient.api.Purchase;

import java.util.function.BooleanSupplier;
import java.util.function.LongSupplier;
import io.reactivex.rxjava3.functions.BiFunction;
import app.util.BundleUtils;
import app.notification.NotifySettings;
import app.notification.NotificationStore2;
import app.notification.history.NotificationHistoryLoader;
import app.notification.ml.NotificationTextUtil;
import app.binding2.ErrorConsumer;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;
import app.lifecycle.LifecycleStep;
import app.lifecycle.LifecycleStepIndex;
import app.rule2.NotificationRecord;

import purchases.Holder;
import ranking.IndexedRecords;
import io.reactivex.rxjava3.core.Observable;
import reflect.ClassRef;
import reflect.Fallback;
import reflect.MaybeMethod;
import reflect.MethodFinder;
import reflect.MethodRef;
import reflect.PresentMethod;
import reflect.ReflectionError;
import app.state.AppUtils;
import app.rules.ui.AppItem;

import java.util.Optional;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class o implements Function, BiFunction, Predicate, BooleanSupplier, LongSupplier {
    // Selects which of the merged callback bodies runs
    public final int a;

    /**
     * The kind is fixed for the life of the instance and is never checked, so an unknown value
     * reaches the default branch of each method.
     */
    public o(int kind) {
        a = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        // Kinds 11 and 16 have their own reads; every other kind reads the default preference,
        // which is false when unset.
        switch (a) {
            case 11:
                // Defaults to true, so this setting counts as on until false is stored.
                return NotifySettings.prefs().getBoolean(AppUtils.longToString(-9670560476088L), true);
            case 16:
                return NotifySettings.isHeadsUpEnabled();
            default:
                return NotifySettings.prefs().getBoolean(AppUtils.longToString(-11964073012152L), false);
        }
    }

    @Override
    public final long getAsLong() {
        // Only kind 15 supplies a long; any other kind throws when used as a LongSupplier.
        switch (a) {
            case 15:
                // NotificationFragment.throttle: the stored timeout (TimeoutBinding's starting
                // value), 5000 ms when nothing is stored.
                return NotifySettings.prefs().getLong(AppUtils.longToString(-10555323739064L), 5000L);
            default:
                throw new UnsupportedOperationException("kind " + a);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Stays null unless a branch assigns it; cases 9 and 22 rely on that null as their
        // fallback.
        Object result = null;
        switch (a) {
            case 1:
                // Emits each list element in order; kinds 10 and 21 do the same.
                return Observable.fromIterable((List) obj);
            case 2:
                {
                    Object step = (Enum) obj;
                    // An enum that is already a LifecycleStep passes through; any other enum is
                    // looked up in stepIndex.
                    return (LifecycleStep) (!(step instanceof LifecycleStep) ? LifecycleStepIndex.stepIndex.get(step) : step);
                }
            case 4:
                // Takes the text of the first answer only; with no answers, next() throws
                // NoSuchElementException.
                return ((org.minidns.record.TXT) ((org.minidns.hla.ResolverResult) obj).getAnswers().iterator().next()).getText();
            case 9:
                {
                    String key = (String) obj;
                    // When history is null, ofNullable gets result, still null here, so the caller
                    // receives an empty Optional rather than an exception.
                    NotificationStore2.HistoryCollection records = NotificationStore2.INSTANCE.history;
                    // Returns an empty Optional when the history holds no record for the key.
                    return Optional.ofNullable(records != null ? records.load(key) : result);
                }
            case 10:
                return Observable.fromIterable((List) obj);
            case 12:
                return (AppItem) obj;
            case 19:
                {
                    NotificationRecord rec = (NotificationRecord) obj;
                    Observable observable;
                    // Only packages in messagingPackages consult the live cache; any other record
                    // is emitted unchanged.
                    if (NotificationTextUtil.messagingPackages.contains(rec.getPackageName())) {
                        NotificationStore2.LiveRecords cache = NotificationStore2.INSTANCE.getLive();
                        // Loads the records for this key once and keeps them in the cache
                        Object cached = cache.entries.computeIfAbsent(rec.key, key -> cache.load((String) key));
                        Observable cachedRecords = Observable.fromIterable((List) cached);
                        Observable limited = cachedRecords.take(1L);
                        ErrorConsumer consumer = new ErrorConsumer(16);
                        // take(1) keeps at most the first cached record and passes it to the
                        // ErrorConsumer. defaultIfEmpty emits the incoming record when the cached
                        // list is empty, so one record comes out in both cases.
                        observable = limited.doOnNext(consumer).defaultIfEmpty(rec);
                    } else {
                        observable = Observable.just(rec);
                    }
                    return observable;
                }
            case 20:
                return NotificationHistoryLoader.ItemStream.selectVisible((List) obj);
            case 21:
                return Observable.fromIterable((List) obj);
            case 22:
                {
                    Drawable drawable = (Drawable) obj;
                    // A null drawable returns null. With a constant state, a new instance comes
                    // from newDrawable; without one, or when newDrawable gives null, firstNonNull
                    // falls back to the original.
                    if (drawable != null) {
                        Drawable.ConstantState constantState = drawable.getConstantState();
                        if (constantState != null) {
                            result = constantState.newDrawable();
                        }
                        result = (Drawable) BundleUtils.firstNonNull(result, drawable);
                    }
                    return result;
                }
            case 24:
                {
                    NotificationRecord rec = (NotificationRecord) obj;
                    // Concatenates postTime and key into one string, e.g. postTime 1700 and key
                    // "a" give "1700a".
                    return rec.postTime + rec.key;
                }
            case 25:
                {
                    Purchase purchase = (Purchase) obj;
                    // Tags the purchase with the "subs" type; r_2 kind 26 builds the same pair
                    // with "inapp".
                    return Pair.create(purchase, "subs");
                }
            case 26:
                // requireNonNull makes a null cache fail with NullPointerException at this call.
                return Observable.just(Objects.requireNonNull(Holder.INSTANCE.cache));
            case 27:
                {
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    // Lists each transport context that has at least one event, once each.
                    // SQLiteEventStore's own function (datatransport): only the library creates this branch, and it keeps its own body.
                    throw new UnsupportedOperationException();
                }
            default:
                {
                    // Concatenates the blobs of all rows into one array
                    Cursor cursor = (Cursor) obj;
                    // Two passes are needed: the output size is known only after every row's blob
                    // has been read.
                    ArrayList chunks = new ArrayList<>();
                    int totalLength = 0;
                    // Reads from the cursor's current position onward and does not close the
                    // cursor.
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        chunks.add(blob);
                        totalLength += blob.length;
                    }
                    // Example: rows of 3 and 2 bytes give a 5-byte array, and the second chunk is
                    // copied at offset 3.
                    byte[] bytes = new byte[totalLength];
                    int offset = 0;
                    for (int index = 0; index < chunks.size(); index++) {
                        byte[] chunk = (byte[]) chunks.get(index);
                        System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                        offset += chunk.length;
                    }
                    return bytes;
                }
        }
    }

    // Reads the MIUI version name through android.os.SystemProperties.get
    public final Object readMiuiVersion() throws Throwable {
        // Only kind 3 reaches the reflection below; any other kind throws first.
        switch (a) {
            case 3:
                // RomUtils and MiuiVersionCheck: the reading below is this kind's body.
                break;
            default:
                throw new UnsupportedOperationException("kind " + a);
        }
        ClassRef classRef;
        try {
            // When SystemProperties cannot be loaded, Fallback is searched instead, so the lookup
            // below still has a class.
            classRef = new ClassRef<>(Class.forName("android.os.SystemProperties"));
        } catch (ClassNotFoundException e) {
            new ReflectionError(e);
            classRef = new ClassRef<>(Fallback.class);
        }
        // Looks for a method named get whose return type is String, passing String.class to find.
        MethodFinder builder = new MethodFinder<>(0, classRef.type, "get");
        builder.returnType = String.class;
        MethodRef found = builder.find(String.class);
        MaybeMethod maybeMethod;
        if (found == null) {
            maybeMethod = null;
        } else {
            maybeMethod = new PresentMethod<>(found);
        }
        Object[] args = {"ro.miui.ui.version.name"};
        MethodRef method = maybeMethod.method;
        Object value;
        try {
            // The null receiver means a static call on the found method.
            value = method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // Unwraps the target exception so the caller sees what get itself threw; this is why
            // the method declares Throwable.
            throw e.getTargetException();
        }
        return (String) value;
    }

    @Override
    public final boolean test(Object obj) {
        switch (a) {
            case 5:
                // Any non-null Integer passes.
                return (Integer) obj != null;
            case 6:
                // Compares with the literal text "null", not a null reference; a null input passes
                // because equals returns false.
                return !"null".equals((String) obj);
            case 7:
                return ((Optional) obj).isPresent();
            case 13:
                // Unboxing makes a null Boolean throw NullPointerException.
                return (Boolean) obj;
            case 14:
                return ((Integer) obj).intValue() == 2;
            case 18:
                return !(Boolean) obj;
            default:
                // The default passes only the value 1; kind 14 passes only 2.
                return ((Integer) obj).intValue() == 1;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Ignores the kind: every instance pairs the record with the index, which comes first in
        // the arguments but second in the constructor.
        Integer num = (Integer) obj;
        NotificationRecord rec = (NotificationRecord) obj2;
        return new IndexedRecords.Element(rec, num);
    }

    public final void e(Transition.TransitionListener listener, Transition transition) {
        // Transition's own listener notification: only the library creates this branch, and it keeps its own body.
    }
}
