/*
 * Writes every entry of values as a string into the private SharedPreferences file called name and
 * commits synchronously, so the call returns only after the write finishes.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class PrefsWriter {
  public static void writeAll(Context context, String name, HashMap<String, String> values) {
    SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    if (editor != null) {
      for (String key : values.keySet()) {
        editor.putString(key, values.get(key));
      }
      editor.commit();
    }
  }
}
