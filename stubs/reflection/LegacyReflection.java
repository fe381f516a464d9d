/*
 * Stand-in for Shizuku's font provider client (moe.shizuku.fontprovider), which no registry serves.
 * The client asks the separate font provider app for font files and puts them in front of the
 * system fallback fonts through the platform's hidden font classes. The provider app is absent
 * here, so the app never gets past its installed-check; these classes keep the calls it makes,
 * under the names it uses.
 * LegacyReflection reaches Typeface.createFromFamilies(families), the typeface factory before
 * Android 8.0.
 */
package reflection;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

public final class LegacyReflection {
    public static boolean available;
    public static Method legacyMethod;

    static {
        try {
            Class<?> families = Array.newInstance(Class.forName("android.graphics.FontFamily"), 0).getClass();
            legacyMethod = Typeface.class.getDeclaredMethod("createFromFamilies", families);
            legacyMethod.setAccessible(true);
            available = true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            available = false;
        }
    }

    private LegacyReflection() {
    }
}
