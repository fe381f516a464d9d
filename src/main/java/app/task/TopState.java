/*
 * The two results that TopActivityCallbacks emits for each resumed activity.
 */
package app.task;

public enum TopState {
    ON_TOP,
    NOT_TOP
}
