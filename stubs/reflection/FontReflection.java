/*
 * Stand-in for Shizuku's font provider client (moe.shizuku.fontprovider), which no registry serves.
 * The client asks the separate font provider app for font files and puts them in front of the
 * system fallback fonts through the platform's hidden font classes. The provider app is absent
 * here, so the app never gets past its installed-check; these classes keep the calls it makes,
 * under the names it uses.
 * FontReflection reaches Typeface's hidden members: the system font map, the fallback fonts, the
 * native handle, the constructor from a handle and the weight alias. available is false when the
 * platform lacks any of them.
 */
package reflection;

import android.graphics.Typeface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class FontReflection {
    public static boolean available;
    public static Map fontMap;
    public static Field fontMapField;
    public static Field fallbackFontsField;
    public static Field nativeInstanceField;
    public static Constructor typefaceConstructor;
    private static Method weightAliasMethod;

    static {
        try {
            fontMapField = Typeface.class.getDeclaredField("sSystemFontMap");
            fontMapField.setAccessible(true);
            fallbackFontsField = Typeface.class.getDeclaredField("sFallbackFonts");
            fallbackFontsField.setAccessible(true);
            nativeInstanceField = Typeface.class.getDeclaredField("native_instance");
            nativeInstanceField.setAccessible(true);
            typefaceConstructor = Typeface.class.getDeclaredConstructor(long.class);
            typefaceConstructor.setAccessible(true);
            weightAliasMethod = Typeface.class.getDeclaredMethod("nativeCreateWeightAlias", long.class, int.class);
            weightAliasMethod.setAccessible(true);
            available = true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            available = false;
        }
    }

    /** The native typeface of the given one at another weight. */
    public static long buildNativeTypeface(int weight, long nativeInstance)
            throws IllegalAccessException, InvocationTargetException {
        return (long) weightAliasMethod.invoke(null, nativeInstance, weight);
    }

    private FontReflection() {
    }
}
