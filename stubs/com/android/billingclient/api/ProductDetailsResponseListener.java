/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves.
 * There is no Play Store here, so nothing can be bought: every answer is unpaid. Members keep the
 * names the app calls them by (R8 names, each with the real member named beside it).
 */
package com.android.billingclient.api;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    /** onProductDetailsResponse(result, productDetailsList) */
    void a(BillingResult billingResult, ArrayList productDetailsList);
}
