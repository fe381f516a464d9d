/*
 * A parallax header that offers a purchase, shown while isValidAt(0L) on the object t_2.a returns
 * is false.
 */
package app.notification.history;

import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import app.prefs.items.ClickDispatcher;
import app.purchase.PurchaseFilter;
import app.recycler.ItemAdapter;
import app.task.EventBinder;
import autodispose2.MaybeSubscribeProxy;
import io.reactivex.rxjava3.core.Observable;

public final class ParallaxPurchaseItem extends ParallaxItem {
	public final ClickDispatcher purchaseListener = new ClickDispatcher(9, this);

	@Override
	public final void onBind(ViewDataBinding childBinding, int payloadSize, boolean fullBind) {
		// Partial binds return at once, so the purchase subscription is made only on full binds.
		if (!fullBind) return;

		Observable purchases = androidx.appcompat.widget.t_2.a().observePurchases();
		androidx.biometric.j_2 mapper = new androidx.biometric.j_2(20, this);
		Observable mapped = purchases.map(mapper);
		PurchaseFilter filter = new PurchaseFilter(18);
		Observable filtered = mapped.filter(filter);
		// Purchase events are mapped with j_2 and filtered by PurchaseFilter; only the first match
		// runs ParallaxPurchaseClick, and the subscription ends at Destroy.
		EventBinder.subscribe((MaybeSubscribeProxy) filtered.firstElement().to(bindUntil(app.lifecycle.LifecycleStep.Destroy)), ParallaxPurchaseClick.INSTANCE);
	}

	public ParallaxPurchaseItem(ItemAdapter itemAdapter) {
		super(itemAdapter);
	}

	@Override
	public final boolean shouldShow() {
		return !androidx.appcompat.widget.t_2.a().isValidAt(0L);
	}

	@Override
	public final int getItemId() {
		return R.layout.rv_parallax_effect_purchase;
	}
}
