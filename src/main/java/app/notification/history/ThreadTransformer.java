package app.notification.history;

import sf.t0_2;

public final class ThreadTransformer implements ef.q_2 {

	@Override
	public final ef.m_2 a(ef.m_2 observable) {
		t0_2 single = observable.P();
		androidx.transition.o mapper = new androidx.transition.o(20);
		tf.m_2 mapped = new tf.m_2<>(single, mapper);
		androidx.transition.p_2 converter = new androidx.transition.p_2(18);
		return new rf.a_2<>(mapped, converter);
	}
}
