/*
 * Immutable error state that pairs an error code with an optional message. Equality compares the
 * code and the message text from toString, so two different CharSequence types holding the same
 * characters are equal. hashCode hashes the same two values, which keeps it consistent with
 * equals.
 */
package androidx.biometric;

import java.util.Arrays;

/** A state to indicate that biometric authentication has encountered an error and failed. */
public final class e_2 {
    public final int a;

    public final CharSequence b;

    public e_2(int errorCode, CharSequence errorString) {
        this.a = errorCode;
        this.b = errorString;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof e_2)) {
            return false;
        }
        e_2 other = (e_2) object;
        String errorString = this.b != null ? this.b.toString() : null;
        String otherErrorString = other.b != null ? other.b.toString() : null;
        // Two null messages are equal, and a null message never equals a non-null one.
        return a == other.a
                && (errorString == null && otherErrorString == null
                || errorString != null && errorString.equals(otherErrorString));
    }

    @Override
    public final int hashCode() {
        String errorString = this.b != null ? this.b.toString() : null;
        return Arrays.hashCode(new Object[] {a, errorString});
    }
}
