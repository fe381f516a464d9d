package app.init;

import com.mirotra.base.util.CacheFunctionUtil;

import java.util.Map;
import java.util.stream.Collectors;

import app.notice.ValueExtractor;

/**
 * The app-wide memo of values computed from a notification (the text fields a rule can test, the
 * extras read by key): each value is computed once per notification and reused while it is cached.
 */
public final class AppConstants {

    public static final CacheFunctionUtil.Cache cache = CacheFunctionUtil.get();

    private AppConstants() {
    }

    /**
     * A notification's set extras by key (as its field map is first gathered) turned into the texts
     * a rule node tests: each value as text, an empty text for a value that has none.
     */
    public static Map<Object, String> fromMap(Map map) {
        return (Map<Object, String>) map.entrySet().stream()
                .collect(Collectors.toMap(entry -> ((Map.Entry) entry).getKey(), new ValueExtractor(2)));
    }
}
