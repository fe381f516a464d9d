/*
 * Wraps an IBinder as an IInterface and records a descriptor string alongside it. The one-argument
 * constructor fixes the descriptor to an install-referrer service interface name and sets variant
 * 0. The two-argument constructor takes any descriptor and sets variant 1.
 */
package app.installreferrer;

import android.os.IBinder;
import android.os.IInterface;

public class ReferrerServiceProxy implements IInterface {

    public final int variant;

    public final IBinder binder;

    public final String descriptor;

    public ReferrerServiceProxy(IBinder iBinder) {
        this.variant = 0;
        this.binder = iBinder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        // Both branches return the same binder, so variant only records which constructor built
        // the proxy.
        switch (this.variant) {
            case 0:
                return binder;
            default:
                return binder;
        }
    }

    public ReferrerServiceProxy(IBinder iBinder, String fromString) {
        this.variant = 1;
        this.binder = iBinder;
        this.descriptor = fromString;
    }
}
