/*
 * Declares a builder for StaticLayout: obtain takes the text range, the paint and the width, each
 * setter returns a builder so that calls can be chained, and build produces the StaticLayout.
 * Every method is native, and the static initializer always throws NoClassDefFoundError, so
 * initializing the class fails before any of them can run.
 */
package android.text;

import android.annotation.NonNull;
import android.annotation.Nullable;

public final class StaticLayout$Builder {
    static {
        // The constant true condition makes the throw unconditional while still letting the
        // initializer compile.
        if (true) throw new NoClassDefFoundError();
    }

    @NonNull
    public static native StaticLayout$Builder obtain(@NonNull CharSequence source, int start, int end, @NonNull TextPaint paint, int width);

    @NonNull
    public native StaticLayout$Builder setAlignment(@NonNull Layout.Alignment alignment);

    @NonNull
    public native StaticLayout$Builder setTextDirection(@NonNull TextDirectionHeuristic textDir);

    @NonNull
    public native StaticLayout$Builder setLineSpacing(float spacingAdd, float spacingMult);

    @NonNull
    public native StaticLayout$Builder setIncludePad(boolean includePad);

    @NonNull
    public native StaticLayout$Builder setEllipsizedWidth(int ellipsizedWidth);

    @NonNull
    public native StaticLayout$Builder setEllipsize(@Nullable TextUtils.TruncateAt ellipsize);

    @NonNull
    public native StaticLayout$Builder setMaxLines(int maxLines);

    @NonNull
    public native StaticLayout$Builder setBreakStrategy(int breakStrategy);

    @NonNull
    public native StaticLayout$Builder setHyphenationFrequency(int hyphenationFrequency);

    @NonNull
    public native StaticLayout$Builder setIndents(@Nullable int[] leftIndents, @Nullable int[] rightIndents);

    @NonNull
    public native StaticLayout build();
}
