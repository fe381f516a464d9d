package config;

import java.util.function.Supplier;

import app.notification.NotifySettings;

/**
 * Reads the stored SMS captcha regex setting (null when none is stored), the value a ConfigBinding
 * starts from.
 */
public final class ConfigReader implements Supplier<String> {

    @Override
    public final String get() {
        return NotifySettings.getStoredString();
    }
}
