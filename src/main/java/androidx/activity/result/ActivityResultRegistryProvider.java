/*
 * Exposes an ActivityResultRegistry to callers through a single getter.
 */
package androidx.activity.result;

public interface ActivityResultRegistryProvider { ActivityResultRegistry getActivityResultRegistry(); }
