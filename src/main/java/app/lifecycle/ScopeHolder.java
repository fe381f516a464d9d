/*
 * Holds the coroutine scope; null until onCreateScope assigns one.
 */
package app.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder {
    public CoroutineScope scope;
}
