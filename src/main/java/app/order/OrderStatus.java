package app.order;

import java.util.List;

import app.billing.model.PurchaseResult;
import ba.RuleGroup;
import payment.PaymentOptions;

/**
 * The order state the purchase server sends to the purchase page: whether the stored order is to
 * be dropped, an optional dialog, the payment options, the messages to show and the
 * display options of the purchased page. It is the part of the purchase-sync answer
 * (PurchaseResult) that the page reads, so the page takes each answer the purchase stream carries.
 */
public class OrderStatus {
    public boolean deleteOrder;
    public DialogInfo dialogInfo;
    public List<PaymentOptions.PaymentItem> orders;
    public List<RuleGroup.NotifyItem> messages;
    public PurchaseResult.DisplayOptions purchasedUI;

    /** A dialog with a title, a message and one button that opens btnUrl. */
    public static final class DialogInfo {
        public String title;
        public String message;
        public String btn;
        public String btnUrl;
    }
}
