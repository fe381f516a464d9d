/*
 * Value-style annotation carrying one verbatim string. Equality, hashing and a toString of the
 * form VerbatimTtsAnnotation(verbatim=...) are all based on that string.
 */
package ui.text;

import kotlin.jvm.internal.Intrinsics;

public final class VerbatimTtsAnnotation extends TtsAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        super();
        this.verbatim = verbatim;
    }

    @Override
    public final String toString() {
        StringBuilder sb = app.bridge.JsBridgeHelper.startBuilder("VerbatimTtsAnnotation(verbatim=");
        sb.append(this.verbatim);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences verbatim, so a null value throws NullPointerException here,
        // whereas equals compares it null-safely.
        return this.verbatim.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerbatimTtsAnnotation)) {
            return false;
        } else if (!Intrinsics.areEqual(this.verbatim, ((VerbatimTtsAnnotation) other).verbatim)) {
            return false;
        } else {
            return true;
        }
    }
}
