/*
 * A BiConsumer that puts each String key and value into the wrapped JSONObject. Errors from put,
 * such as a null key, go to ExceptionUtil.report instead of being thrown.
 */
package app.init;

import com.mirotra.base.util.ExceptionUtil;

import java.util.function.BiConsumer;

import org.json.JSONObject;

public final class JsonPutConsumer implements BiConsumer {
    public final JSONObject json;

    public JsonPutConsumer(JSONObject json) {
        this.json = json;
    }

    @Override
    public final void accept(Object key, Object value) {
        JSONObject json = this.json;
        // The casts happen before the try, so a key or value that is not a String throws
        // ClassCastException to the caller instead of being reported.
        String keyString = (String) key;
        String valueString = (String) value;
        try {
            json.put(keyString, valueString);
        } catch (Throwable e) {
            ExceptionUtil.report(e);
        }
    }
}
