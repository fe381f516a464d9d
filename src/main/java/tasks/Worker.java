package tasks;

/**
 * A job that logs.ActionRunnable runs (any kind other than 0) on its thread.
 */
public interface Worker {
    void process();
}
