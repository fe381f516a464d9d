package app.result;

import app.binding2.ActionConsumer;
import app.recycler.ItemAdapter;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 1 ends a pass of ItemAdapter.ItemStreamMapper: the items built in this pass become the
 * cache the next pass reuses (ActionConsumer kind 1 swaps the snapshots), and the item list is
 * passed on unchanged.
 */
public final class ResultFunction implements Function {
    public final int kind;
    public final Object target;

    public ResultFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object list) throws Throwable {
        switch (this.kind) {
            default: {
                ItemAdapter.ItemStreamMapper mapper = (ItemAdapter.ItemStreamMapper) this.target;
                new ActionConsumer(1, mapper).accept(list);
                return list;
            }
        }
    }
}
