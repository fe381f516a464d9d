package app.observe;

import app.convert.StringObservable;
import app.core.CacheActionConsumer;
import app.notification.NotifySettings;

import d2.a_2;

public final class ConfigBinding extends StringObservable {
    public ConfigBinding(a_2 config, CacheActionConsumer consumer) {
        // Starts from the stored string. Later changes go to the consumer through the dispatcher.
        super(NotifySettings.getStoredString());
        super.f(new StringDispatcher(this, consumer));
    }
}
