/*
 * Immutable text style made of one SpanStyle and one ParagraphStyle. The masked constructor builds
 * both parts from individual arguments, with each mask bit swapping an argument for its unset
 * value. merge layers another style over this one, and equals, hashCode and toString all work on
 * the two parts.
 */
package ui.text;

import androidx.activity.a0_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.ColorStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.unit.TextUnit;

public final class TextStyle {
    /**
     * 262143 is 0x3FFFF, with all 18 low bits set, so every masked argument takes its unset value.
     * The foreground becomes TextForegroundStyle.a_2.a; font size, letter spacing and line height
     * become TextUnit.c; background becomes Color.g; and the object arguments become null.
     */
    public static final TextStyle DEFAULT = new TextStyle(0L, 0L, null,
            null, null,
            0L, null, null, 0L,
            262143);
    /**
     * Set once in the constructor. The masked constructor fills it with color, size, weight,
     * style, family, letter spacing, background and decoration, and passes null to the remaining
     * slots. It has no background parameter: bit 0x800 selects Color.g, and otherwise the
     * background is 0L.
     */
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;

    // Each set bit in mask falls back to the default value of that argument.
    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int mask) {
        // Only bits 0x1, 0x2, 0x4, 0x8, 0x20, 0x80, 0x800, 0x1000, 0x4000 and 0x10000 are read.
        // For example, mask 0x20 keeps every argument except fontFamily, which becomes null. A
        // color equal to Color.g is handled the same as an unset color.
        this(new SpanStyle(
                        (mask & 1) != 0 || color == Color.g ? TextForegroundStyle.a_2.a : new ColorStyle(color),
                        (mask & 2) != 0 ? TextUnit.c : fontSize,
                        (mask & 4) != 0 ? null : fontWeight,
                        (mask & 8) != 0 ? null : fontStyle,
                        null,
                        (mask & 0x20) != 0 ? null : fontFamily,
                        null,
                        (mask & 0x80) != 0 ? TextUnit.c : letterSpacing,
                        null,
                        null,
                        null,
                        (mask & 0x800) != 0 ? Color.g : 0L,
                        (mask & 0x1000) != 0 ? null : textDecoration,
                        null),
                new ParagraphStyle(
                        (mask & 0x4000) != 0 ? null : textAlign,
                        null,
                        (mask & 0x10000) != 0 ? TextUnit.c : lineHeight,
                        null,
                        null),
                null);
    }

    /**
     * Returns this itself when other is null or equal to DEFAULT, so merging with an empty style
     * creates no new object. Otherwise the span and paragraph parts are merged pairwise through
     * their own merge methods into a new TextStyle.
     */
    public final TextStyle merge(TextStyle other) {
        if (other != null && !Intrinsics.areEqual(other, DEFAULT)) {
            return new TextStyle(this.spanStyle.merge(other.spanStyle), this.paragraphStyle.merge(other.paragraphStyle));
        } else {
            return this;
        }
    }

    @Override
    public final String toString() {
        // Lists every span and paragraph attribute by name; brush, platformStyle and
        // lineHeightStyle are appended as the literal null.
        StringBuilder sb = app.bridge.JsBridgeHelper.startBuilder("TextStyle(color=");
        sb.append((Object) Color.h(this.spanStyle.getColor()));
        sb.append(", brush=");
        this.spanStyle.foregroundStyle.d();
        sb.append((Object) null);
        sb.append(", fontSize=");
        sb.append((Object) TextUnit.e(this.spanStyle.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.spanStyle.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.spanStyle.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.spanStyle.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.spanStyle.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.spanStyle.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) TextUnit.e(this.spanStyle.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.spanStyle.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.spanStyle.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.spanStyle.localeList);
        sb.append(", background=");
        sb.append((Object) Color.h(this.spanStyle.background));
        sb.append(", textDecoration=");
        sb.append(this.spanStyle.textDecoration);
        sb.append(", shadow=");
        sb.append(this.spanStyle.shadow);
        sb.append(", textAlign=");
        sb.append(this.paragraphStyle.textAlign);
        sb.append(", textDirection=");
        sb.append(this.paragraphStyle.textDirection);
        sb.append(", lineHeight=");
        sb.append((Object) TextUnit.e(this.paragraphStyle.lineHeight));
        sb.append(", textIndent=");
        sb.append(this.paragraphStyle.textIndent);
        sb.append(", platformStyle=");
        sb.append((Object) null);
        sb.append("lineHeightStyle=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes only the two parts, as equals compares only them. With span hash s and paragraph
        // hash p the result is (31s + p) * 31 in int arithmetic; for example, s = 1 and p = 2 give
        // (31 + 2) * 31 = 1023.
        int result = this.spanStyle.hashCode();
        return (result * 31
                + this.paragraphStyle.hashCode()) * 31
                + 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Two styles are equal when both parts are equal under Intrinsics.areEqual, which
        // tolerates null parts.
        if (this == other) {
            return true;
        } else if (!(other instanceof TextStyle)) {
            return false;
        } else if (!Intrinsics.areEqual(this.spanStyle, ((TextStyle) other).spanStyle)) {
            return false;
        } else if (!Intrinsics.areEqual(this.paragraphStyle, ((TextStyle) other).paragraphStyle)) {
            return false;
        } else if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Convenience constructor that passes a null marker.
     */
    public TextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        this(spanStyle, paragraphStyle, null);
    }

    /**
     * marker is accepted but not stored; only the two style parts are kept.
     */
    public TextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle, a0_2 marker) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }
}
