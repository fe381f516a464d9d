/*
 * Stand-in for Shizuku's font provider client (moe.shizuku.fontprovider), which no registry serves.
 * The client asks the separate font provider app for font files and puts them in front of the
 * system fallback fonts through the platform's hidden font classes. The provider app is absent
 * here, so the app never gets past its installed-check; these classes keep the calls it makes,
 * under the names it uses.
 * BundledFontFamily is the provider's answer: the families (a) and an open descriptor for each
 * file by name (b).
 */
package moe.shizuku.fontprovider.font;

import android.os.ParcelFileDescriptor;

import fontinfo.FontEntry;

import java.util.HashMap;
import java.util.Map;

public final class BundledFontFamily {
    public final FontEntry[] a;
    public final Map<String, ParcelFileDescriptor> b = new HashMap<>();

    public BundledFontFamily(FontEntry[] families) {
        this.a = families;
    }
}
