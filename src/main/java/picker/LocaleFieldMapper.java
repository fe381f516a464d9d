package picker;

import java.util.Locale;
import java.util.function.Function;

/**
 * Reads one field of a Locale, picked by kind: 0 the language code, 1 the full language tag,
 * anything else the country code.
 */
public final class LocaleFieldMapper implements Function<Locale, String> {
    public final int kind;

    public LocaleFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(Locale locale) {
        switch (kind) {
            case 0:
                return locale.getLanguage();
            case 1:
                return locale.toLanguageTag();
            default:
                return locale.getCountry();
        }
    }
}
