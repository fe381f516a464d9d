/*
 * Base for header rows that float over the list and follow its scrolling. The constructor ties the
 * visible flag to the adapter's observable state through VisibilityCombiner. It then obtains the
 * RecyclerView (the attached one, or else the first view the adapter later reports) and hands it
 * to ProcessingConsumer until Destroy. Subclasses decide whether to appear through shouldShow and
 * choose their layout through getItemId.
 */
package app.notification.history;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.LifecycleStep;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.binding2.ProcessingConsumer;
import app.rx.ThrowableConsumer;
import app.views.VisibilityCombiner;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable; import io.reactivex.rxjava3.subjects.PublishSubject;

public abstract class ParallaxItem extends ItemViewModel {
	/**
	 * Written by ParallaxScrollListener from the row's root view Y on each scroll.
	 */
	public float scrollY;
	public final androidx.databinding.ObservableBoolean visible = new androidx.databinding.ObservableBoolean(true);

	public ParallaxItem(ItemAdapter itemAdapter) {
		super(itemAdapter);
		androidx.activity.z_2.F(itemAdapter.observableState, visible, new VisibilityCombiner(1));
		// 取已有的 RecyclerView，没有则等待第一个挂载的 View
		RecyclerView recyclerView = itemAdapter.recyclerView;
		Single recyclerViewSource;
		if (recyclerView != null) {
			recyclerViewSource = Single.just(recyclerView);
		} else {
			PublishSubject attachedViews = itemAdapter.attachedViews;
			Observable firstView = attachedViews.hide();
			// If attachedViews completes without emitting, firstOrError sends an error to
			// ThrowableConsumer instead.
			recyclerViewSource = firstView.firstOrError();
		}
		((SingleSubscribeProxy) recyclerViewSource.to(bindUntil(LifecycleStep.Destroy)))
				.subscribe(new ProcessingConsumer(5, this), new ThrowableConsumer(12));
	}

	public abstract boolean shouldShow();

	/**
	 * Rows match when their layouts match, so two instances of the same subclass count as the same
	 * row.
	 */
	@Override
	public final boolean isSameItem(ItemViewModel another) {
		return getItemId() == another.getItemId();
	}

	/**
	 * Every parallax row reports type 0.
	 */
	@Override
	public final int getItemType() {
		return 0;
	}

	@Override
	public final int layoutId() {
		return 395;
	}
}
