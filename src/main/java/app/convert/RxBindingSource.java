package app.convert;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Bridges the data binding observables and Rx streams: streams of their later changes, and a
 * callback run whenever either of two observables changes.
 */
public final class RxBindingSource {

    private RxBindingSource() {
    }

    /**
     * The source itself at each later change of the given property of it (0 or a full notifyChange
     * passes every change), as its callers read the changed object; the subscription removes its
     * callback when disposed.
     */
    public static <S extends androidx.databinding.Observable> Observable<S> observe(int propertyId, S source) {
        return Observable.create(emitter -> {
            androidx.databinding.Observable.OnPropertyChangedCallback callback =
                    new androidx.databinding.Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(androidx.databinding.Observable sender, int changedId) {
                            if (propertyId == 0 || changedId == 0 || changedId == propertyId) {
                                emitter.onNext(source);
                            }
                        }
                    };
            source.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> source.removeOnPropertyChangedCallback(callback));
        });
    }

    /** Each later value of source. */
    public static Observable<Integer> observe(ObservableInt source) {
        return observe(0, source).map(id -> source.get());
    }

    /** Each later value of source. */
    public static Observable<Boolean> observe(ObservableBoolean source) {
        return observe(0, source).map(id -> source.get());
    }

    /** Each later value of source. */
    public static Observable<Float> observe(ObservableFloat source) {
        return observe(0, source).map(id -> source.get());
    }

    /** Each later value of source that is not null (a stream carries no null). */
    public static <T> Observable<T> observe(ObservableField<T> source) {
        return observe(0, source).filter(id -> source.get() != null).map(id -> source.get());
    }

    /** The list after each later change of it; the subscription removes its callback when disposed. */
    public static <T> Observable<List<T>> observe(ObservableList<T> source) {
        return Observable.create(emitter -> {
            ObservableList.OnListChangedCallback<ObservableList<T>> callback = new ListCallback<>(() -> emitter.onNext(source));
            source.addOnListChangedCallback(callback);
            emitter.setCancellable(() -> source.removeOnListChangedCallback(callback));
        });
    }

    /**
     * A flatMap function that answers each item with field now and at each later change of it (a
     * null value included), as IgnoredAppsFragment reloads its list whenever its query changes.
     */
    public static <T, S extends androidx.databinding.Observable> Function<T, Observable<S>> toFunction(S field) {
        return item -> observe(0, field).startWithItem(field);
    }

    /**
     * Runs onChange on every later change of source (an observable list or value; a non-null
     * sourceId limits a value's changes to that property), not at once: target keeps its value
     * until source changes (SearchViewModel's progress stays 0, the resting search, until the
     * user edits). onChange writes to target (its property targetId when given); target is not
     * watched, so that several sources may write one target without answering each other.
     */
    public static void bind(Object source, Integer sourceId, Object target, Integer targetId, Runnable onChange) {
        listen(source, sourceId, onChange);
    }

    /**
     * As bind, and runs onChange at once too: target holds its value from the start (ItemListViewModel's menu
     * items from its items, RuleFilterFragment's type chips from the rule counts, null while none are loaded).
     */
    public static void link(Object source, Integer sourceId, Object target, Integer targetId, Runnable onChange) {
        listen(source, sourceId, onChange);
        onChange.run();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void listen(Object source, Integer propertyId, Runnable onChange) {
        if (source instanceof ObservableList) {
            ((ObservableList) source).addOnListChangedCallback(new ListCallback(onChange));
        } else if (source instanceof androidx.databinding.Observable) {
            ((androidx.databinding.Observable) source).addOnPropertyChangedCallback(
                    new androidx.databinding.Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(androidx.databinding.Observable sender, int changedId) {
                            if (propertyId == null || changedId == 0 || changedId == propertyId) {
                                onChange.run();
                            }
                        }
                    });
        }
    }

    /** Runs onChange on every kind of list change. */
    public static final class ListCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        final Runnable onChange;

        public ListCallback(Runnable onChange) {
            this.onChange = onChange;
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            this.onChange.run();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            this.onChange.run();
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            this.onChange.run();
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            this.onChange.run();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            this.onChange.run();
        }
    }
}
