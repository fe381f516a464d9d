/*
 * Holds a version code constant of 1 alongside a singleton INSTANCE.
 */
package app.version;

public final class AppVersion {
    public static final int $stable = 0;
    public static final int CURRENT_VERSION_CODE = 1;
    public static final AppVersion INSTANCE = new AppVersion();
}
