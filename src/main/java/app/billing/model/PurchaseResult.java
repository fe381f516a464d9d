package app.billing.model;

import java.util.List;

import app.order.OrderStatus;

/**
 * The subscription server's answer to a purchase sync: the time left and when it was bought, the
 * orders it knows (entries), and the display settings; with the order state the purchase page
 * shows (OrderStatus: whether the stored order is to be dropped, a dialog, the payment options).
 */
public final class PurchaseResult extends OrderStatus {
    public long remainDuration;
    public long purchaseTimestamp;
    public DisplayOptions config;
    public List<Entry> entries;

    /** What the purchase page shows, and the anti-tamper switch. */
    public static final class DisplayOptions {
        public boolean showAlipayPurchased;
        public boolean showPlayPurchased;
        public boolean enableAntCrack;
    }

    /** One order as the server knows it. */
    public static final class Entry {
        public String orderId;
        public String productId;
        public String purchaseToken;
        public int type;
    }
}
