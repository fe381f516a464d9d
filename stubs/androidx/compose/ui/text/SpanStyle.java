/*
 * Stand-in for Compose's androidx.compose.ui.text.SpanStyle. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import java.util.Objects;

public final class SpanStyle {
    public final TextForegroundStyle foregroundStyle;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    /** Real type: FontSynthesis. */
    public final Object fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    /** Real type: BaselineShift. */
    public final Object baselineShift;
    /** Real type: TextGeometricTransform. */
    public final Object textGeometricTransform;
    /** Real type: LocaleList. */
    public final Object localeList;
    public final long background;
    public final TextDecoration textDecoration;
    /** Real type: Shadow. */
    public final Object shadow;

    /** Real: the SpanStyle constructor taking a TextForegroundStyle (no platform or draw style). */
    public SpanStyle(TextForegroundStyle foregroundStyle, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
                     Object fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
                     Object baselineShift, Object textGeometricTransform, Object localeList, long background,
                     TextDecoration textDecoration, Object shadow) {
        this.foregroundStyle = foregroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }

    /** Real: getColor-0d7_KjU(). */
    public long getColor() {
        return foregroundStyle.getColor();
    }

    /** Real: merge(other): each value other sets replaces this one's. */
    public SpanStyle merge(SpanStyle other) {
        if (other == null) {
            return this;
        }
        return new SpanStyle(
                other.foregroundStyle == TextForegroundStyle.a_2.a ? foregroundStyle : other.foregroundStyle,
                unspecifiedUnit(other.fontSize) ? fontSize : other.fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontStyle != null ? other.fontStyle : fontStyle,
                other.fontSynthesis != null ? other.fontSynthesis : fontSynthesis,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.fontFeatureSettings != null ? other.fontFeatureSettings : fontFeatureSettings,
                unspecifiedUnit(other.letterSpacing) ? letterSpacing : other.letterSpacing,
                other.baselineShift != null ? other.baselineShift : baselineShift,
                other.textGeometricTransform != null ? other.textGeometricTransform : textGeometricTransform,
                other.localeList != null ? other.localeList : localeList,
                other.background == Color.g ? background : other.background,
                other.textDecoration != null ? other.textDecoration : textDecoration,
                other.shadow != null ? other.shadow : shadow);
    }

    private static boolean unspecifiedUnit(long packed) {
        return (packed & 0xFF00000000L) == 0L;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle o = (SpanStyle) other;
        return Objects.equals(foregroundStyle, o.foregroundStyle) && fontSize == o.fontSize
                && Objects.equals(fontWeight, o.fontWeight) && Objects.equals(fontStyle, o.fontStyle)
                && Objects.equals(fontSynthesis, o.fontSynthesis) && Objects.equals(fontFamily, o.fontFamily)
                && Objects.equals(fontFeatureSettings, o.fontFeatureSettings) && letterSpacing == o.letterSpacing
                && Objects.equals(baselineShift, o.baselineShift)
                && Objects.equals(textGeometricTransform, o.textGeometricTransform)
                && Objects.equals(localeList, o.localeList) && background == o.background
                && Objects.equals(textDecoration, o.textDecoration) && Objects.equals(shadow, o.shadow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(foregroundStyle, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                textDecoration, shadow);
    }
}
