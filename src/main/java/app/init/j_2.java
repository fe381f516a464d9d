package app.init;

import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * kind selects the consumer. Kind 1 reads one key of the JSON object and records its value in the
 * map under the key's placeholder form "{key}", so templates can name every field.
 */
public final class j_2 implements Consumer {
    public final int kind;
    public final Object map;
    public final Object object;

    public j_2(int kind, Object map, Object object) {
        this.kind = kind;
        this.map = map;
        this.object = object;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1: {
                String key = (String) obj;
                // Keys already in placeholder form are left as they are.
                if (key.startsWith("{") && key.endsWith("}")) {
                    return;
                }
                ((Map) this.map).put("{" + key + "}", ((JSONObject) this.object).opt(key));
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
