/*
 * A parallax header that asks for a rating. It is shown until the settings store holds the key
 * AppUtils.longToString builds from a fixed constant. ErrorHandler keeps one of these as its
 * owner.
 */
package app.notification.history;

import com.mirotra.np.R;

import app.notification.NotifySettings;
import app.prefs.items.ClickDispatcher;
import app.prefs.items.ClickHandler;
import app.recycler.ItemAdapter;
import app.settings.ActionClickListener2;
import app.state.AppUtils;

public final class ParallaxRateItem extends ParallaxItem {

	public boolean rateShown;
	public final ActionClickListener2 rateState = new ActionClickListener2(2);
	public final ClickHandler rateListener = new ClickHandler(9, this);
	public final ClickDispatcher rateDismiss = new ClickDispatcher(10, this);

	public ParallaxRateItem(ItemAdapter itemAdapter) {
		super(itemAdapter);
	}

	@Override
	public final boolean shouldShow() {
		return !NotifySettings.prefs().contains(AppUtils.longToString(-9975503154104L));
	}

	@Override
	public final int getItemId() {
		return R.layout.rv_parallax_effect_rate;
	}
}
