package app.notification.cache;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The packages excluded from the detail screen while this process runs (SwitchConsumer kind 1
 * adds one before the screen closes). Shared by every screen, so it is a concurrent set.
 */
public final class ExcludedPackages {
    public static final ExcludedPackages INSTANCE = new ExcludedPackages();

    public final Set<String> packages = ConcurrentHashMap.newKeySet();

    private ExcludedPackages() {
    }
}
