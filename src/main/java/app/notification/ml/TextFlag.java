/*
 * Immutable pairing of a text with a boolean flag, both fixed at construction.
 */
package app.notification.ml;

public final class TextFlag {
    public final boolean enabled;
    public final String text;

    public TextFlag(String text, boolean enabled) {
        this.enabled = enabled;
        this.text = text;
    }
}
