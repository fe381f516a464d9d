package app.task;

import app.template.TemplateUtils;

import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs an HTTP request. Kind 1 (the webhook of NotificationActionHandler) executes it on the
 * shared client of TemplateUtils and answers the response; an IOException fails the call.
 */
public final class RequestTask implements Callable<Response> {
    public final int kind;
    public final Request request;

    public RequestTask(int kind, Request request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Response call() throws Exception {
        return TemplateUtils.lock.newCall(this.request).execute();
    }
}
