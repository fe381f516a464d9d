/*
 * RecyclerView adapter whose rows are ItemViewModels held in items; it also acts as a
 * ComponentHost by forwarding lookups and lifecycle to the host it was built with. refresh takes a
 * source from createRefreshSource, runs it on a single-thread scheduler through the transformer
 * from createItemStream, maps each result on the main thread and binds the subscription to the
 * host's DestroyView step. View types come from each item's class and id and map to layout ids in
 * layoutIds, which onCreateViewHolder inflates. onBindViewHolder links each item to its
 * neighbours, binding and adapter before the host's ManagedComponents see the holder.
 */
package app.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;

import androidx.biometric.k_2;
import androidx.biometric.l_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import animation.AnimationHelper;

import app.compat.ListFilter;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import app.lambda.ItemFunction;
import app.lifecycle.ComponentHost;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle.TargetConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import reflect.FieldAccessor;
import app.result.ResultFunction;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import autodispose2.AutoDisposeConverter;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.task.ActionConsumer;
import app.task.EventSource;

import com.mirotra.np.R;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import android.view.ViewGroup;

public abstract class ItemAdapter extends RecyclerView.Adapter implements ComponentHost {
    /**
     * Reflective accessor, typed as List, for RecyclerView's private mScrollListeners field;
     * DiffObserverAdapter reads it to reach the listeners.
     */
    public static final FieldAccessor mScrollListenersField = new FieldAccessor<>(RecyclerView.class, "mScrollListeners").typed(List.class);
    /**
     * Set on attach and nulled on detach; null means no view is attached.
     */
    public RecyclerView recyclerView;
    /**
     * Wraps the single-thread pool built in the constructor, so work scheduled here runs one task
     * at a time, in order.
     */
    public final ExecutorScheduler scheduler;
    /**
     * The current rows; getItem, getItemCount, getItemViewType and onBindViewHolder all index into
     * it.
     */
    public final ArrayList items;
    /**
     * Emits each RecyclerView the adapter is attached to; as a PublishSubject it does not replay
     * earlier attachments to new subscribers.
     */
    public final PublishSubject<RecyclerView> attachedViews;
    public final ObservableInt observableState;
    public final ObservableBoolean loadingState;
    public final ComponentHost host;
    public ObservableTransformer<Object, List<ItemViewModel>> itemStream;
    /**
     * Maps a view type from getItemViewType to the value ViewTypeFunction returns, the item's
     * getItemId, which onCreateViewHolder inflates as the layout.
     */
    public final HashMap layoutIds;
    public final ListUpdateNotifier scrollListener;

    // Update callback that keeps a reference to the adapter it notifies
    public static final class ListUpdateNotifier extends DiffObserverAdapter {
        /**
         * Read at dispatch to find the attached RecyclerView.
         */
        public final ItemAdapter adapter;

        public ListUpdateNotifier(ItemAdapter adapter) {
            this.adapter = adapter;
        }
    }

    /**
     * Mapper whose subclasses build an ItemViewModel from each source object through createItem.
     */
    public abstract static class ItemStreamFactory extends ItemStreamMapper {
        public abstract ItemViewModel createItem(Object obj);

        public ItemStreamFactory(ItemAdapter itemAdapter) {
            super(itemAdapter);
        }
    }

    /**
     * Transforms a stream of source events into lists of ItemViewModel, holding current and
     * previous lists keyed by int and a list of per-item transformers.
     */
    public abstract static class ItemStreamMapper implements ObservableTransformer<Object, List<ItemViewModel>> {
        public SparseArray<List<ItemViewModel>> currentItems = new SparseArray<>();
        public SparseArray<List<ItemViewModel>> previousItems = new SparseArray<>();
        public ArrayList transformers = new ArrayList<>();
        public final ItemAdapter adapter;

        /**
         * A transformer already in the list, judged by equals, is not added again.
         */
        public final void addTransformer(ObservableTransformer<ItemViewModel, ItemViewModel> transformer) {
            if (transformers.contains(transformer)) {
                return;
            }
            transformers.add(transformer);
        }

        public ItemStreamMapper(ItemAdapter itemAdapter) {
            this.adapter = itemAdapter;
        }

        @Override
        public final Observable apply(Observable upEvents) {
            // Each stage hops onto the adapter's single-thread scheduler, so mapping runs off the
            // caller's thread and in order.
            Observable observed = upEvents.observeOn(adapter.scheduler);
            k_2 mapper = new k_2(3, this);
            // lastOrError keeps only the final list after upstream completes; an upstream that
            // completes without emitting signals NoSuchElementException, and one that never
            // completes never emits.
            Single lastSingle = observed.map(mapper).filter(new ListFilter(1)).observeOn(adapter.scheduler)
                    .compose(new ItemFunction(1, this)).observeOn(adapter.scheduler).lastOrError();
            ResultFunction resultFunction = new ResultFunction(1, this);
            // The single result becomes an Observable again so that apply fits
            // ObservableTransformer.
            return lastSingle.map(resultFunction).toObservable();
        }
    }

    public abstract Observable<Object> createRefreshSource();

    public abstract ObservableTransformer<Object, List<ItemViewModel>> createItemStream();

    public ItemAdapter(ComponentHost componentHost) {
        // A pool of at most one thread runs refresh work in submission order; the thread ends when idle.
        ExecutorService service = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        Scheduler defaultScheduler = Schedulers.computation();
        // In RxJava's ExecutorScheduler the two false flags turn off interruptible and fair mode.
        this.scheduler = new ExecutorScheduler(service, false, false);
        this.items = new ArrayList<>();
        this.attachedViews = PublishSubject.create();
        this.observableState = new ObservableInt(0);
        this.loadingState = new ObservableBoolean(true);
        this.layoutIds = new HashMap<>();
        new SparseIntArray();
        new SparseIntArray();
        this.scrollListener = new ListUpdateNotifier(this);
        this.host = componentHost;
        // This runs last, after host is set, so an implementation can use host; fields declared in
        // the subclass are still unset at this point.
        this.itemStream = createItemStream();
    }

    public final void refresh() {
        // Marks loading before the source is subscribed.
        this.loadingState.s0(true);
        // Both the source emissions and the item stream are moved onto the single-thread
        // scheduler.
        Observable itemObservable = createRefreshSource().observeOn(this.scheduler).compose(this.itemStream);
        k_2 resultMapper = new k_2(2, this);
        // The result is observed on the main thread, disposeOn is keyed by
        // R.id.rv_load_disposable, and bindUntil ends the subscription at the host's DestroyView
        // step.
        ObservableSubscribeProxy eventStream = (ObservableSubscribeProxy) itemObservable.map(resultMapper).observeOn(AndroidSchedulers.mainThread())
                .compose(EventSource.disposeOn(R.id.rv_load_disposable, this)).to(this.host.bindUntil(LifecycleStep.DestroyView));
        l_2 onLoaded = new l_2(4, this);
        // Errors go to ErrorLoggingConsumer kind 0, which reports them as Throwables.
        eventStream.subscribe(new ActionConsumer(2, onLoaded), new ErrorLoggingConsumer(0));
    }

    public final ItemViewModel getItem(int position) {
        // Out-of-range positions, for example -1 or items.size(), give null instead of throwing.
        return (position < 0 || position >= getItemCount()) ? null : (ItemViewModel) this.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ItemViewModel itemViewModel = (ItemViewModel) this.items.get(position);
        // The type is the class hash plus the item id: a class hash of 1000 and an id of 7 give
        // 1007. The sum wraps on int overflow, and distinct pairs with the same sum share one
        // type.
        int hashCode = (itemViewModel.getClass().hashCode() + itemViewModel.getItemId());
        // computeIfAbsent stores a layout only the first time a type is seen, so later items of
        // that type reuse it.
        this.layoutIds.computeIfAbsent(hashCode, new ViewTypeFunction(itemViewModel));
        return hashCode;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept for the update notifier and then announced on attachedViews.
        this.recyclerView = recyclerView;
        this.attachedViews.onNext(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        ItemViewModel itemViewModel = (ItemViewModel) this.items.get(position);
        // Neighbour links are refreshed on every bind because positions shift as the list changes;
        // the first row gets prev null and the last row gets next null.
        if (position > 0) {
            itemViewModel.prev = (ItemViewModel) this.items.get(position - 1);
        } else {
            itemViewModel.prev = null;
        }
        if (position < getItemCount() - 1) {
            itemViewModel.next = (ItemViewModel) this.items.get(position + 1);
        } else {
            itemViewModel.next = null;
        }
        // adapter, position and binding are set before onBind so the item can use them there.
        itemViewModel.adapter = this;
        ViewDataBinding viewDataBinding = itemViewHolder.binding;
        itemViewModel.position = position;
        itemViewModel.binding = viewDataBinding;
        // bound marks the first bind: onBind gets true once per item instance and false on later
        // rebinds, even to another holder.
        if (!itemViewModel.bound) {
            itemViewModel.onBind(viewDataBinding, position, true);
            itemViewModel.bound = true;
        } else {
            itemViewModel.onBind(viewDataBinding, position, false);
        }
        // Emits the binding on every bind; only current subscribers receive it.
        itemViewModel.viewStatus.onNext(viewDataBinding);
        itemViewModel.notifyPropertyChanged(297);
        itemViewHolder.item = itemViewModel;
        itemViewHolder.binding.J0(itemViewModel.layoutId(), itemViewModel);
        // Every ManagedComponent of the host gets a TargetConsumer for this holder, after the
        // holder's item has been set.
        this.host.streamComponents(ManagedComponent.class).forEach(new TargetConsumer(2, itemViewHolder));
        itemViewHolder.binding.u0();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The type must already have passed through getItemViewType, which is where layoutIds gets
        // its entry.
        return new ItemViewHolder(androidx.databinding.DataBindingUtil.c(LayoutInflater.from(recyclerView.getContext()), (Integer) this.layoutIds.get(viewType), recyclerView, false, null));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // With the reference cleared, later dispatches skip the listener walk.
        this.recyclerView = null;
    }

    @Override
    public final <T> AutoDisposeConverter<T> bindUntil(LifecycleStep lifecycleStep) {
        return this.host.bindUntil(lifecycleStep);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ItemViewModel item = ((ItemViewHolder) viewHolder).item;
        if (item != null) {
            // Pushes -1 to the item's stateStream when its holder is recycled; a holder with no
            // item is skipped.
            item.stateStream.onNext(-1);
        }
    }

    @Override
    public final Observable<LifecycleStep> lifecycle() {
        return this.host.lifecycle();
    }

    @Override
    public final <T> Optional<T> findComponent(Class<T> cls) {
        return this.host.findComponent(cls);
    }

    @Override
    public final <T> Stream<T> streamComponents(Class<T> cls) {
        return this.host.streamComponents(cls);
    }

    @Override
    public final Object findComponentOrNull(Class cls) {
        // An empty lookup becomes null.
        return findComponent(cls).orElse(null);
    }

    @Override
    public final ViewDataBinding getBinding() {
        return findBindingOfType(ViewDataBinding.class);
    }

    @Override
    public final Context getContext() {
        return this.host.getContext();
    }

    @Override
    public final AnimationHelper getProvider() {
        return androidx.activity.result.d_2.b(this);
    }

    @Override
    public final <B extends ViewDataBinding> B findBindingOfType(Class<B> cls) {
        return this.host.findBindingOfType(cls);
    }
}
