/*
 * Item adapter backed by the in-memory list items2: the refresh source emits its elements, and
 * ItemCaster casts each one to an ItemViewModel. addItems and removeItems pass the given view
 * models through a filter and apply a consumer bound to items2. Each then calls refresh() so the
 * adapter reads the list again.
 */
package app.ui.list;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import app.filter.FlagPredicate;
import app.lifecycle.ActionConsumer;
import app.lifecycle.ComponentHost;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rules.ui.PredicateFilter;
import app.rules.ui.SwitchConsumer;

public final class MutableItemList extends ItemAdapter {
    public final ArrayList<Object> items2 = new ArrayList<>();

    public MutableItemList(ComponentHost host) {
        super(host);
    }

    @Override
    public final ObservableTransformer<Object, List<ItemViewModel>> createItemStream() {
        return new ItemCaster(this);
    }

    @Override
    public final Observable<Object> createRefreshSource() {
        // fromIterable walks items2 only when subscribed, so it sees the list as it stands at that
        // moment.
        return Observable.fromIterable(items2);
    }

    public final void addItems(ItemViewModel... vms) {
        Stream.of(vms).filter(new PredicateFilter(1)).forEach(new ActionConsumer(4, items2));
        refresh();
    }

    public final void removeItems(ItemViewModel... vms) {
        Stream.of(vms).filter(new FlagPredicate(3)).forEach(new SwitchConsumer(6, items2));
        refresh();
    }
}
