/*
 * Scroll listener that, on every scroll, copies the bound row's root view Y into the parallax
 * item's scrollY and notifies property 399.
 */
package app.notification.history;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ParallaxScrollListener extends RecyclerView.OnScrollListener {

	public final ParallaxItem item;

	@Override
	public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
		ViewDataBinding bind = item.binding;
		// Unbound rows and views not attached to a window are skipped, so a recycled or off-screen
		// view publishes no position.
		if (bind == null) return;
		View root = bind.e;
		if (!root.isAttachedToWindow()) return;
		item.scrollY = root.getY();
		item.notifyPropertyChanged(399);
	}

	public ParallaxScrollListener(ParallaxItem parallaxItem) {
		item = parallaxItem;
	}
}
