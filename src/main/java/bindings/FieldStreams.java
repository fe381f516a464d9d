package bindings;

import androidx.databinding.ObservableList;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/** Streams over data binding lists: the change callback that feeds an emitter, and snapshots. */
public final class FieldStreams {

    private FieldStreams() {
    }

    /** A copy of the list as it is now; later changes of the list do not reach it. */
    public static <T> List<T> snapshot(List<T> list) {
        return new ArrayList<>(list);
    }

    /** Emits the whole list after each change of it, while the emitter is open. */
    public static final class ChangeCallback extends ObservableList.OnListChangedCallback<ObservableList> {
        public final ObservableList field;
        public final ObservableEmitter emitter;

        public ChangeCallback(ObservableList field, ObservableEmitter emitter) {
            this.field = field;
            this.emitter = emitter;
        }

        private void emit() {
            if (!emitter.isDisposed()) {
                emitter.onNext(field);
            }
        }

        @Override
        public void onChanged(ObservableList sender) {
            emit();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            emit();
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            emit();
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            emit();
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            emit();
        }
    }
}
