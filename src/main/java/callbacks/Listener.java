/*
 * Callback contract with a single method, onEvent, that takes no arguments.
 */
package callbacks;

public interface Listener {
    public void onEvent();
}
