package app.billing.model;

/**
 * A message of the billing flow for the user (a failed restore, a network failure): shown as a
 * dialog with title and text (type 0), or as a toast of the text alone (type 1).
 */
public final class BillingMessage {
    public int type;
    public CharSequence title;
    public CharSequence message;
}
