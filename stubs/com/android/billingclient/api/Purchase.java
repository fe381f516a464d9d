/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves.
 * There is no Play Store here, so nothing can be bought: every answer is unpaid. Members keep the
 * names the app calls them by (R8 names, each with the real member named beside it).
 * Purchase reads a purchase record from its JSON, as Play hands it over; the stand-in client
 * never hands one over.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    /** The parsed record (the real class's own field). */
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    /** getPurchaseToken() */
    public String c() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    /** getPurchaseState(): 1 (PURCHASED) or 2 (PENDING); the record's state 4 is pending. */
    public int b() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }
}
