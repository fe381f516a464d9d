/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves.
 * There is no Play Store here, so nothing can be bought: every answer is unpaid. Members keep the
 * names the app calls them by (R8 names, each with the real member named beside it).
 * BillingFlowParams holds what a purchase flow is for; the app fills its fields itself, as the
 * library's builder would.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    /** Whether the first product names its package. */
    public boolean a;
    /** The obfuscated account id. */
    public String b;
    /** The obfuscated profile id. */
    public String c;
    /** The subscription update, empty for a new purchase. */
    public SubscriptionUpdateParams d;
    /** The products of the flow. */
    public List e;
    /** The old-style SKU details, unused with products. */
    public ArrayList f;
    /** Whether the offer is personalized. */
    public boolean g;

    public static final class ProductDetailsParams {
        /** The product. */
        public final ProductDetails a;
        /** The offer token. */
        public final String b;

        public ProductDetailsParams(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** ProductDetailsParams.Builder: the fields setProductDetails and setOfferToken fill. */
        public static final class Builder {
            public ProductDetails a;
            public String b;
        }
    }

    public static final class SubscriptionUpdateParams {
        /** The old purchase token. */
        public String a;
        /** The original external transaction id. */
        public String b;
        /** The replacement mode. */
        public int c;
    }
}
