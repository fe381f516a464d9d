package app.notification.history;

import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import app.prefs.items.ClickDispatcher;
import app.purchase.PurchaseFilter;
import app.recycler.ItemAdapter;
import app.task.EventBinder;

public final class ParallaxPurchaseItem extends ParallaxItem {
	public final ClickDispatcher purchaseListener = new ClickDispatcher(9, this);

	@Override
	public final void onBind(ViewDataBinding childBinding, int payloadSize, boolean fullBind) {
		// Subscribing only on full binds keeps partial rebinds from adding duplicate
		// subscriptions; bindScope ends them.
		if (!fullBind) return;

		ef.m_2 purchases = androidx.appcompat.widget.t_2.a().b();
		androidx.biometric.j_2 mapper = new androidx.biometric.j_2(20, this);
		sf.a0_2 mapped = new sf.a0_2<>(purchases, mapper);
		PurchaseFilter filter = new PurchaseFilter(18);
		sf.n_2 filtered = new sf.n_2<>(mapped, filter);
		EventBinder.subscribe((ze.r_2) new sf.k_2<>(filtered).c(bindScope()), ParallaxPurchaseClick.INSTANCE);
	}

	public ParallaxPurchaseItem(ItemAdapter itemAdapter) {
		super(itemAdapter);
	}

	@Override
	public final boolean shouldShow() {
		return !androidx.appcompat.widget.t_2.a().i(0L);
	}

	@Override
	public final int getItemId() {
		return R.layout.rv_parallax_effect_purchase;
	}
}
