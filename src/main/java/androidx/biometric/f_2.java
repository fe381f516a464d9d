/*
 * Runnable that passes an error code and message to the a method of the p_2's h0.e, first creating
 * a t_2 there if that field is null.
 */
package androidx.biometric;

public final class f_2 implements Runnable {

    public final p_2 a;

    public final int b;

    public final CharSequence c;

    public f_2(final p_2 a2, final int b2, final CharSequence c2) {
        this.a = a2;
        this.b = b2;
        this.c = c2;
    }

    @Override
    public final void run() {
        final p_2 a = this.a;
        final int b = this.b;
        final CharSequence c = this.c;
        final u_2 h0 = a.h0;
        if (h0.e == null) {
            h0.e = new t_2();
        }
        h0.e.a(b, c);
    }
}
