/*
 * Turns layout-id and predicate pairs into recycler rows. Each invoke evaluates every predicate in
 * array order and keeps the pairs that return true. It then wraps each kept layout id in a
 * SingleTypeItem owned by the RuleEditList. Predicates run again on every call, so the rows follow
 * whatever state they read at that moment.
 */
package app.rule.edit;

import java.util.ArrayList;
import java.util.Iterator;

import app.recycler.SingleTypeItem;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConditionalItemList extends Lambda implements Function0 {
    public final Pair<Integer, Function0<Boolean>>[] entries;
    public final RuleEditList owner;

    @Override
    public final Object invoke() {
        ArrayList arrayList = new ArrayList();
        for (Pair<Integer, Function0<Boolean>> pair : this.entries) {
            // The cast unboxes the result, so a predicate must return a non-null Boolean or this
            // line throws.
            if ((Boolean) pair.getSecond().invoke()) {
                arrayList.add(pair);
            }
        }
        RuleEditList ruleEditList = this.owner;
        // The list is sized to the kept count; 10 is only the fallback for non-collection
        // iterables. For example, pairs (A,true), (B,false), (C,true) give items [A, C].
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = ((Iterable) arrayList).iterator();
        while (it.hasNext()) {
            items.add(new SingleTypeItem(ruleEditList, ((Number) ((Pair) it.next()).getFirst()).intValue()));
        }
        return items;
    }

    public ConditionalItemList(RuleEditList ruleEditList, Pair<Integer, Function0<Boolean>>... pairArr) {
        super(0);
        this.entries = pairArr;
        this.owner = ruleEditList;
    }
}
