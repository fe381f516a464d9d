package app.util;

import java.util.Collections;
import java.util.Set;

/**
 * The keys the timeline starts from before the service process has answered: none. Each
 * history stream then takes the service's set of removed and snoozed keys (ConsumerDispatcher
 * kind 8) in place of this one.
 */
public final class KeywordHolder {
    public static final KeywordHolder INSTANCE = new KeywordHolder();

    public final Set<String> keywords = Collections.emptySet();

    private KeywordHolder() {
    }
}
