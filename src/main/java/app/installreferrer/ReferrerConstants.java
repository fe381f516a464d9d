/*
 * Defines DEFAULT_FLAG as zero, assigned in a static initializer that runs when the class loads.
 */
package app.installreferrer;

public final class ReferrerConstants {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        final Class<ReferrerConstants> cls = ReferrerConstants.class;
        cls.getClassLoader();
    }
}
