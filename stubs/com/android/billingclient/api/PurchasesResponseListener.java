/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves.
 * There is no Play Store here, so nothing can be bought: every answer is unpaid.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    /** onQueryPurchasesResponse(result, purchases) */
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
