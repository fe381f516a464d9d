/*
 * A one-argument Kotlin function that casts its argument to a Throwable and opens the app-detail
 * page through UriUtils.openAppDetail. It passes that call the object d_2.a returns for the stored
 * ParallaxRateItem and that object's package name. It then hands the throwable to
 * ExceptionUtil.report and returns Unit.
 */
package app.notification.history;

import android.app.Activity;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.UriUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
	public final ParallaxRateItem owner;

	@Override
	public final Object invoke(Object obj) {
		Throwable th = (Throwable) obj;
		Activity activity = androidx.activity.result.d_2.a(this.owner);
		UriUtils.openAppDetail(activity, androidx.activity.result.d_2.a(this.owner).getPackageName());
		ExceptionUtil.report(th);
		return Unit.INSTANCE;
	}

	public ErrorHandler(ParallaxRateItem parallaxRateItem) {
		super(1);
		this.owner = parallaxRateItem;
	}
}
