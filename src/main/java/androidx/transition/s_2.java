/*
 * Listener for k_2 whose hooks do nothing; the final c and e forward to b and d, so a subclass
 * reacts by overriding b or d.
 */
package androidx.transition;

public class s_2 implements k_2.d_2 {
    @Override
    public void a() {
    }

    @Override
    public void b(k_2 transition) {
    }

    @Override
    public final void c(k_2 transition) {
        b(transition);
    }

    @Override
    public final void e(k_2 transition) {
        d(transition);
    }

    @Override
    public void f(k_2 transition) {
    }

    @Override
    public void g() {
    }
}
