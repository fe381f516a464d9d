/*
 * Stand-in for Shizuku's font provider client (moe.shizuku.fontprovider), which no registry serves.
 * The client asks the separate font provider app for font files and puts them in front of the
 * system fallback fonts through the platform's hidden font classes. The provider app is absent
 * here, so the app never gets past its installed-check; these classes keep the calls it makes,
 * under the names it uses.
 * FontHelper builds one platform FontFamily (font) for a family name and weight and adds font
 * files to it, through the hidden FontFamily class (elementType); font stays null when the
 * platform has none.
 */
package reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class FontHelper {
    public static Class<?> elementType;
    private static Constructor<?> familyConstructor;
    private static Method addFontFromBuffer;
    private static Method addFont;
    private static Method freeze;
    private static FontHelper instance;

    static {
        try {
            elementType = Class.forName("android.graphics.FontFamily");
            Class<?> axes = Class.forName("[Landroid.graphics.fonts.FontVariationAxis;");
            familyConstructor = elementType.getConstructor(String[].class, int.class);
            addFontFromBuffer = elementType.getMethod("addFontFromBuffer", ByteBuffer.class, int.class, axes, int.class, int.class);
            addFont = elementType.getMethod("addFont", String.class, int.class, axes, int.class, int.class);
            freeze = elementType.getMethod("freeze");
        } catch (ReflectiveOperationException | RuntimeException e) {
            elementType = Object.class;
        }
    }

    /** The family being built, or null. */
    public Object font;

    private FontHelper() {
    }

    /** A new family for the name (its language tag) and weight (its variant). */
    public FontHelper(String familyName, int weight) {
        try {
            font = familyConstructor == null ? null : familyConstructor.newInstance(new String[]{familyName}, 0);
        } catch (ReflectiveOperationException | RuntimeException e) {
            font = null;
        }
    }

    public static synchronized FontHelper getInstance() {
        if (instance == null) {
            instance = new FontHelper();
        }
        return instance;
    }

    public boolean addFromBuffer(Object family, ByteBuffer buffer, int index, int weight, int italic) {
        try {
            return (boolean) addFontFromBuffer.invoke(family, buffer, index, null, weight, italic);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    public boolean addFromFile(int weight, int italic, Object family, String path) {
        try {
            return (boolean) addFont.invoke(family, path, 0, null, weight, italic);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    /** Freezes the family; false when the platform rejects it. */
    public boolean isSupported(Object family) {
        try {
            return (boolean) freeze.invoke(family);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
