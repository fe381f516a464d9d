/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves.
 * There is no Play Store here, so nothing can be bought: every answer is unpaid. Members keep the
 * names the app calls them by (R8 names, each with the real member named beside it).
 * ConsumeParams names the purchase to consume by its token.
 */
package com.android.billingclient.api;

public final class ConsumeParams {
    /** getPurchaseToken() */
    public String a;
}
