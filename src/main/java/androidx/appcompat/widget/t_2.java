package androidx.appcompat.widget;

import app.billing.BillingManager;
import app.billing.BillingStore;

/**
 * The app's own purchase-state entry under an R8 name. a() hands out the process's BillingStore,
 * BillingManager, which keeps the trial and the purchase in its preferences and asks the
 * subscription server about them; j is R8's outline of a string concatenation.
 */
public final class t_2 {

    /** The purchase state every caller reads: trial and expiry checks stay with BillingManager. */
    public static BillingStore a() {
        return BillingManager.INSTANCE;
    }

    /** The text followed by the number, as in "Unknown day: 8". */
    public static String j(String str, int i) {
        return str + i;
    }
}
