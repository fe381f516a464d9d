/*
 * Run as an RxJava Action, it hands the map captured at construction to idMap.s0 on the
 * RuleListViewModel that is the owner's adapter.
 */
package app.rule;

import app.recycler.ItemAdapter;

import java.util.HashMap;

import io.reactivex.rxjava3.functions.Action;

public final class ActionRunner implements Action {
    public final ItemAdapter.ItemStreamFactory owner;
    public final HashMap map;

    public ActionRunner(ItemAdapter.ItemStreamFactory ownerVar, HashMap map) {
        this.owner = ownerVar;
        this.map = map;
    }

    @Override
    public final void run() {
        ((RuleListViewModel) owner.adapter).idMap.s0(this.map);
    }
}
