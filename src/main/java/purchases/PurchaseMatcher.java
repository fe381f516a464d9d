package purchases;

import com.android.billingclient.api.Purchase;

import org.json.JSONArray;

/** Tells whether a purchase is one of a product. */
public final class PurchaseMatcher {

    private PurchaseMatcher() {
    }

    /**
     * True when the purchase record names the product: its productIds list (or, in older records,
     * its single productId) holds the product's id.
     */
    public static boolean matches(Product product, Purchase purchase) {
        JSONArray ids = purchase.c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                if (product.productId.equals(ids.optString(i))) {
                    return true;
                }
            }
            return false;
        }
        return product.productId.equals(purchase.c.optString("productId"));
    }
}
