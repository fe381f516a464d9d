/*
 * Runs a task and reports any Throwable to ExceptionUtil instead of rethrowing it, unchecked
 * exceptions and errors included.
 */
package com.mirotra.base.util;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public final class SafeRunner {
    public interface ThrowingTask {
        void run() throws UnsupportedEncodingException, JSONException;
    }

    public static void runSafely(ThrowingTask task) {

        try {
            task.run();
        } catch (final Throwable tr) {
            ExceptionUtil.report(tr);
        }
    }
}
