/*
 * Supplies the notification channel id by asking SmsPackageResolver with the application
 * singleton; NotificationBuilders wraps INSTANCE in a MemoizedCall0 and casts the result to
 * String.
 */
package app.notification4;

import app.holder.App;
import app.init.SmsPackageResolver;
import app.main.MainApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelIdProvider extends Lambda<Object> implements Function0<Object> {

    public static final ChannelIdProvider INSTANCE = new ChannelIdProvider();

    public ChannelIdProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SmsPackageResolver.channelId((MainApplication) App.instance);
    }
}
