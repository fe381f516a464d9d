package app.init;

import app.bridge.JsBridgeHelper;

import com.mirotra.base.util.SafeRunner;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The second value variant ConsumerAction stores per key, beside LabelTask's URL-encoded one: the
 * JSON entry for key escaped for use inside a JSON string (the quotes JSONObject.quote adds are
 * dropped). A missing entry makes get() throw JSONException, and nothing is put.
 */
public final class MlStateViewModel implements SafeRunner.ThrowingTask {
    public final HashMap results;
    public final String key;
    public final JSONObject json;

    public MlStateViewModel(HashMap results, String key, JSONObject json) {
        this.results = results;
        this.key = key;
        this.json = json;
    }

    @Override
    public final void run() throws JSONException {
        String quoted = JSONObject.quote(this.json.get(this.key).toString());
        this.results.put(JsBridgeHelper.concat(this.key, ".JSON_ESCAPE"), quoted.substring(1, quoted.length() - 1));
    }
}
