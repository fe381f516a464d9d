package ba;

/**
 * The item types of the purchase page's lists (PurchaseFragment.notifyItems and ruleItems). Nothing
 * in the app reads the rule items' members yet, so they hold none.
 */
public final class RuleGroup {

    /** One entry of the purchase page's notify list. */
    public static final class NotifyItem {
        /** The text of the link the purchase detail shows for this entry. */
        public String text;
        /** Where the link leads; an empty or null url leaves the text unformatted and the link inert. */
        public String url;
    }

    /** One entry of the purchase page's rule list. */
    public static final class RuleItem {
    }
}
