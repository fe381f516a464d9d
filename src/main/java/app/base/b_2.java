package app.base;

import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind selects the consumer. Kind 2 puts one map entry into the JSON object, the key as text and
 * the value wrapped as JSON (texts and other objects become strings); an entry JSON refuses is
 * left out.
 */
public final class b_2 implements Consumer {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2: {
                JSONObject object = (JSONObject) this.target;
                Map.Entry entry = (Map.Entry) obj;
                Object value = entry.getValue();
                if (value instanceof CharSequence) {
                    value = value.toString();
                }
                try {
                    object.put(String.valueOf(entry.getKey()), JSONObject.wrap(value));
                } catch (JSONException e) {
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
