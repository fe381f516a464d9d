package app.rule;

import app.recycler.ItemAdapter;

import java.util.HashMap;

import jf.a_2;

/**
 * Publishes the map into idMap of the owner's owner, which must be a RuleListViewModel.
 */
public final class ActionRunner implements a_2 {
    public final ItemAdapter.ItemStreamFactory owner;
    public final HashMap map;

    public ActionRunner(ItemAdapter.ItemStreamFactory ownerVar, HashMap map) {
        this.owner = ownerVar;
        this.map = map;
    }

    @Override
    public final void run() {
        ((RuleListViewModel) owner.owner).idMap.s0(this.map);
    }
}
