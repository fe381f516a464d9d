package a1;

/**
 * The app's own static holder under an R8 name: the string-concatenation outlines the compiler
 * left for short joins (f joins two parts, g three).
 */
public final class c_2 {

    public static String f(String a, String b) {
        return a + b;
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }
}
