package app.template;

import io.reactivex.rxjava3.functions.Consumer;

import okhttp3.Response;

/**
 * Success end of a webhook request (NotificationActionHandler.sendWebhook): the answer carries
 * nothing the app uses, so the response is closed to free its connection.
 */
public final class ResponseConsumer implements Consumer<Response> {
    @Override
    public final void accept(Response response) {
        response.close();
    }
}
