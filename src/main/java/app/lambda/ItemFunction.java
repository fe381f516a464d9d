package app.lambda;

import app.picker.AppendTransformer;
import app.recycler.ItemAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.List;

/**
 * Kind 1 is the middle of ItemAdapter.ItemStreamMapper: the per-event item lists are flattened in
 * order, run through the mapper's pending transformers (AppendTransformer kind 1), and gathered
 * into one list, which is emitted once upstream completes (an empty list when nothing came).
 */
public final class ItemFunction implements ObservableTransformer {
    public final int kind;
    public final Object target;

    public ItemFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        switch (this.kind) {
            default: {
                ItemAdapter.ItemStreamMapper mapper = (ItemAdapter.ItemStreamMapper) this.target;
                Observable items = upstream.concatMapIterable(list -> (List) list);
                return items.compose(new AppendTransformer(1, mapper)).toList().toObservable();
            }
        }
    }
}
