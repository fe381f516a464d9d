/*
 * Supplies the layout resource id a component is bound with.
 */
package app.lifecycle;

public interface LayoutIdProvider {
    int layoutId();
}
