package app.purchase;

import com.android.billingclient.api.ProductDetails;

/**
 * The offer picked from a product-details query: its formatted price (null when the store gave no
 * pricing phase), the subscription offer token (null for one-time products), the product id and
 * the product details the purchase flow is launched with.
 */
public final class SelectOfferResponse {
    public final String formattedPrice;
    public final String offerToken;
    public final String productId;
    public final ProductDetails productDetails;

    public SelectOfferResponse(String formattedPrice, String offerToken, String productId, ProductDetails productDetails) {
        this.formattedPrice = formattedPrice;
        this.offerToken = offerToken;
        this.productId = productId;
        this.productDetails = productDetails;
    }
}
