/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves.
 * There is no Play Store here, so nothing can be bought: every answer is unpaid. Members keep the
 * names the app calls them by (R8 names, each with the real member named beside it).
 * ProductDetails reads a product's offers from the JSON Play answers a product query with; the
 * stand-in client answers none.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ProductDetails {
    /** The parsed product record. */
    public final JSONObject b;
    /** getProductId() */
    public final String c;
    /** getProductType() */
    public final String d;
    /** getSubscriptionOfferDetails(): the offers, or null for a one-time product. */
    public final ArrayList h;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String jsonString) throws JSONException {
        this.b = new JSONObject(jsonString);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            ArrayList<SubscriptionOfferDetails> list = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                list.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
            this.h = list;
        } else {
            this.h = null;
        }
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = oneTime != null ? new OneTimePurchaseOfferDetails(oneTime) : null;
    }

    /** getOneTimePurchaseOfferDetails() */
    public OneTimePurchaseOfferDetails a() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        /** getBasePlanId() */
        public final String a;
        /** getOfferToken() */
        public final String b;
        /** getPricingPhases() */
        public final PricingPhases c;

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            this.a = json.optString("basePlanId");
            this.b = json.optString("offerIdToken");
            this.c = new PricingPhases(json.optJSONArray("pricingPhases"));
        }
    }

    public static final class PricingPhases {
        /** getPricingPhaseList() */
        public final ArrayList a = new ArrayList();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; phases != null && i < phases.length(); i++) {
                a.add(new PricingPhase(phases.getJSONObject(i)));
            }
        }
    }

    public static final class PricingPhase {
        /** getFormattedPrice() */
        public final String a;

        PricingPhase(JSONObject json) {
            this.a = json.optString("formattedPrice");
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        /** getFormattedPrice() */
        public final String a;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.a = json.optString("formattedPrice");
        }
    }
}
