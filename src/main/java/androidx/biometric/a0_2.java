/*
 * Dialog click listener that, for any button pressed, calls h(true) on its owner's z0 field.
 */
package androidx.biometric;

import android.content.DialogInterface;

public final class a0_2 implements DialogInterface.OnClickListener {
    public final z_2 a;

    public a0_2(z_2 owner) {
        this.a = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        a.z0.h(true);
    }
}
