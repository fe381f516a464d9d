package ba;

/**
 * The item types of the purchase page's lists (PurchaseFragment.notifyItems and ruleItems). Nothing
 * in the app reads their members yet, so they hold none.
 */
public final class RuleGroup {

    /** One entry of the purchase page's notify list. */
    public static final class NotifyItem {
    }

    /** One entry of the purchase page's rule list. */
    public static final class RuleItem {
    }
}
