/*
 * Stand-in for Compose's androidx.compose.ui.text.ParagraphStyle. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.text.style.TextAlign;
import java.util.Objects;

public final class ParagraphStyle {
    public final TextAlign textAlign;
    /** Real type: TextDirection. */
    public final Object textDirection;
    public final long lineHeight;
    /** Real type: TextIndent. */
    public final Object textIndent;
    /** Real type: PlatformParagraphStyle. */
    public final Object platformStyle;

    /** Real: the ParagraphStyle constructor (textAlign, textDirection, lineHeight, textIndent, platformStyle). */
    public ParagraphStyle(TextAlign textAlign, Object textDirection, long lineHeight, Object textIndent,
                          Object platformStyle) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
    }

    /** Real: merge(other): each value other sets replaces this one's. */
    public ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return new ParagraphStyle(
                other.textAlign != null ? other.textAlign : textAlign,
                other.textDirection != null ? other.textDirection : textDirection,
                (other.lineHeight & 0xFF00000000L) == 0L ? lineHeight : other.lineHeight,
                other.textIndent != null ? other.textIndent : textIndent,
                other.platformStyle != null ? other.platformStyle : platformStyle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle o = (ParagraphStyle) other;
        return Objects.equals(textAlign, o.textAlign) && Objects.equals(textDirection, o.textDirection)
                && lineHeight == o.lineHeight && Objects.equals(textIndent, o.textIndent)
                && Objects.equals(platformStyle, o.platformStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(textAlign, textDirection, lineHeight, textIndent, platformStyle);
    }
}
