/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves.
 * There is no Play Store here, so nothing can be bought: every answer is unpaid. Members keep the
 * names the app calls them by (R8 names, each with the real member named beside it).
 * BillingResult is the code and message that each billing call answers with.
 */
package com.android.billingclient.api;

public final class BillingResult {
    /** getResponseCode() */
    public final int a;
    /** getDebugMessage() */
    public final String b;

    BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
