package app.filter;

import android.content.Context;

import app.model.PackageUser;

/**
 * Opens what a notification or its action points at for the given app and user. The work is the
 * LaunchTask: it sends the pending intent and, when the task allows it, falls back to the app's
 * launcher activity for that user.
 */
public final class TaskLauncher {
    private TaskLauncher() {
    }

    /**
     * True when the pending intent was sent or the fallback launch started; false otherwise.
     * The task already carries the context and user, so they only name the launch here.
     */
    public static boolean launch(Context context, PackageUser user, LaunchTask task) {
        return Boolean.TRUE.equals(task.invoke());
    }

    /** The same for any launch work that answers a Boolean (e.g. app.init.OpenAppTask). */
    public static boolean launch(Context context, PackageUser user, kotlin.jvm.functions.Function0 task) {
        return Boolean.TRUE.equals(task.invoke());
    }
}
