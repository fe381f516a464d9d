package app.notification.history;

import android.app.Activity;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.UriUtils;

public final class ErrorHandler extends vg.j_2 implements ug.l_2 {
	public final ParallaxRateItem owner;

	@Override
	public final Object z(Object obj) {
		// On failure, falls back to this app's own package page and still reports the error.
		Throwable th = (Throwable) obj;
		Activity activity = androidx.activity.result.d_2.a(this.owner);
		UriUtils.openAppPage(activity, androidx.activity.result.d_2.a(this.owner).getPackageName());
		ExceptionUtil.report(th);
		return jg.n_2.a;
	}

	public ErrorHandler(ParallaxRateItem parallaxRateItem) {
		super(1);
		this.owner = parallaxRateItem;
	}
}
