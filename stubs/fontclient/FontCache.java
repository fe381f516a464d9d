/*
 * Stand-in for Shizuku's font provider client (moe.shizuku.fontprovider), which no registry serves.
 * The client asks the separate font provider app for font files and puts them in front of the
 * system fallback fonts through the platform's hidden font classes. The provider app is absent
 * here, so the app never gets past its installed-check; these classes keep the calls it makes,
 * under the names it uses.
 * FontCache is one load's state: the context it loads with, whether the fallback list still
 * needs the loaded fonts, and the mapped font files shared by every load in the process.
 */
package fontclient;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class FontCache {
    public static final Map<String, ByteBuffer> bufferCache = new HashMap<>();

    public final Context context;
    public boolean pendingSync;

    public FontCache(Context context) {
        this.context = context;
    }
}
