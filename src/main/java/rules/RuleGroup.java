package rules;

/**
 * A group of rules as the per-app rule cards page shows it: a description that titles the group's
 * section, and up to two footer links (a text and the address it opens; a link without an address
 * shows its text alone).
 */
public final class RuleGroup {

    public String description;

    public String footerText;

    public String footerLink;

    public String footerText1;

    public String footerLink1;
}
