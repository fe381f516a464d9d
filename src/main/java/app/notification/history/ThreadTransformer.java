/*
 * Collects every upstream item into one list, maps that list through o(20) and turns the result
 * back into an Observable with p_2(18). Nothing is emitted until the upstream completes, so an
 * endless source never emits.
 */
package app.notification.history;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;

public final class ThreadTransformer implements ObservableTransformer {

	@Override
	public final Observable apply(Observable observable) {
		Single single = observable.toList();
		androidx.transition.o mapper = new androidx.transition.o(20);
		Single mapped = single.map(mapper);
		androidx.transition.p_2 converter = new androidx.transition.p_2(18);
		return mapped.flatMapObservable(converter);
	}
}
