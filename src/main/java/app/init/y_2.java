package app.init;

import java.util.function.BiConsumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts each collected key and value into the JSON object once its keys are no longer being walked.
 * A placeholder already set by an earlier pass keeps its value.
 */
public final class y_2 implements BiConsumer {
    public final JSONObject object;

    public y_2(JSONObject object) {
        this.object = object;
    }

    @Override
    public final void accept(Object key, Object value) {
        if (this.object.has((String) key)) {
            return;
        }
        try {
            this.object.put((String) key, value);
        } catch (JSONException e) {
        }
    }
}
