package app.core;

import android.content.Context;

/**
 * The application of a process as its preference stores see it: MmkvCache opens every store
 * through it, under its files and cache directories.
 */
public interface AppLifecycle {

    /** The application context the stores live under. */
    default Context storeContext() {
        return (Context) this;
    }
}
