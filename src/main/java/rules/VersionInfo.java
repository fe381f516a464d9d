package rules;

/**
 * The version answer of the remote interface (VersionService.fetchVersion): the newest version
 * code published, and the lowest one that may still be used; below it the app asks for an update.
 */
public final class VersionInfo {
    public long newestVersion;
    public long minAvailableVersion;
}
