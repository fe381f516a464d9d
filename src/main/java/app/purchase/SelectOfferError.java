package app.purchase;

/**
 * The product-details query found no offer to sell: no product matched the base plan, or the list
 * came back empty. Carries the billing result's response code.
 */
public final class SelectOfferError extends Exception {
    public final int responseCode;

    public SelectOfferError(int responseCode) {
        super("No offer found, billing response code " + responseCode);
        this.responseCode = responseCode;
    }
}
