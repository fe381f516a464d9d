/*
 * Stand-in for Shizuku's font provider client (moe.shizuku.fontprovider), which no registry serves.
 * The client asks the separate font provider app for font files and puts them in front of the
 * system fallback fonts through the platform's hidden font classes. The provider app is absent
 * here, so the app never gets past its installed-check; these classes keep the calls it makes,
 * under the names it uses.
 * FontRequests is one request to the provider app: the weights and families wanted. c(context)
 * reaches the provider through its content provider; with no provider app installed it fails,
 * which the app takes as no fonts. The stand-in does not speak the provider's own protocol, so a
 * provider that is there is told apart but still gives no fonts.
 */
package moe.shizuku.fontprovider;

import android.content.ContentProviderClient;
import android.content.Context;

import fontclient.FontRequest;

import moe.shizuku.fontprovider.font.BundledFontFamily;

public final class FontRequests {
    public static final String AUTHORITY = "moe.shizuku.fontprovider";
    /** The default requests: the system's own family. */
    public static final FontRequest[] c = {FontRequest.defaultRequest};

    public final int[] weights;
    public final FontRequest[] requests;

    public FontRequests(int[] weights, FontRequest[] requests) {
        this.weights = weights;
        this.requests = requests;
    }

    /** Asks the provider app for the fonts; throws when the provider cannot be reached. */
    public BundledFontFamily c(Context context) {
        ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(AUTHORITY);
        if (client == null) {
            throw new IllegalStateException("The font provider app is not installed.");
        }
        client.close();
        throw new UnsupportedOperationException("The font provider protocol is not part of this stand-in.");
    }
}
