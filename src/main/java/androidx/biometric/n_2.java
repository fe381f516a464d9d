/*
 * A Runnable that carries an error code and a message to a later run, where both are passed to c0
 * on the stored p_2 instance.
 */
package androidx.biometric;

public final class n_2 implements Runnable {
  public final p_2 a;

  public final int b;

  public final CharSequence c;

  public n_2(p_2 fragment, int errorCode, CharSequence message) {
    this.a = fragment;
    this.b = errorCode;
    this.c = message;
  }

  @Override
  public final void run() {
    p_2 fragment = this.a;
    int errorCode = this.b;
    CharSequence message = this.c;
    // Reads a static field to trigger class initialization.
    int initMarker = p_2.j0;
    fragment.c0(errorCode, message);
  }
}
