/*
 * Four tab layout styles, with ordinals running from Center at 0 to Collapse at 3.
 */
package align;

public enum TabStyle {
    Center,
    Left,
    Right,
    Collapse
}
