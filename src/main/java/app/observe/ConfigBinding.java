/*
 * Starts with the string from NotifySettings.getStoredString() and forwards each later change to
 * the consumer through a StringDispatcher.
 */
package app.observe;

import app.convert.StringObservable;
import app.core.CacheActionConsumer;
import app.notification.NotifySettings;

import java.util.function.Supplier;

public final class ConfigBinding extends StringObservable {
    public ConfigBinding(Supplier<String> config, CacheActionConsumer consumer) {
        super(NotifySettings.getStoredString());
        super.f(new StringDispatcher(this, consumer));
    }
}
