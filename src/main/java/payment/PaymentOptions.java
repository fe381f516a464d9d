package payment;

/**
 * The payment options the purchase page offers, one row each.
 */
public final class PaymentOptions {

    private PaymentOptions() {
    }

    /**
     * One payment option row: the account id it pays under, the deep link that starts the
     * payment, the texts of the row and the kind of payment (which picks its icon).
     */
    public static final class PaymentItem {
        public final String id;
        public final String url;
        public final String title;
        public final String description;
        public final String priceText;
        public final int type;

        public PaymentItem(String id, String url, String title, String description, String priceText, int type) {
            this.id = id;
            this.url = url;
            this.title = title;
            this.description = description;
            this.priceText = priceText;
            this.type = type;
        }
    }
}
