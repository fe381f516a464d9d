package billing;

/**
 * A billing call that answered with a response code other than OK (0) or ITEM_ALREADY_OWNED (7).
 * The code is kept so that callers can tell the failures apart.
 */
public final class BillingException extends Exception {
    public final int responseCode;

    public BillingException(int responseCode) {
        super("Billing failed with response code " + responseCode);
        this.responseCode = responseCode;
    }
}
