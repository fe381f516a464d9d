/*
 * Posts a message to ActionTask kind 1 on the Android main thread through TaskScheduler, skipping
 * null or empty text. The int overload first resolves the message as a string resource from the
 * context.
 */
package com.mirotra.base.util;

import android.content.Context;
import android.text.TextUtils;

import app.filter.ActionTask;

import app.task.TaskScheduler;

public final class MessageHelper {
    public static void showMessage(final Context context, final int message) {
        showMessage(context, context.getString(message));
    }

    public static void showMessage(final Context context, final String message) {
        if (!TextUtils.isEmpty(message))
            TaskScheduler.run(new ActionTask(1,
                    context, message), io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), null);
    }

}
