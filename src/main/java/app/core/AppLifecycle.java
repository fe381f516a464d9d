package app.core;

/**
 * The application of a process as its preference stores see it: MainApplication, through which
 * MmkvCache opens every store under the application's files and cache directories.
 */
public interface AppLifecycle {
}
