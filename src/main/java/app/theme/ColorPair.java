package app.theme;

import androidx.core.graphics.ColorUtils;

/**
 * The colour set of one themed item (a notification card, an app icon, a chart entry): the
 * dominant colour of the icon with the surface, text and accent colours worked out against it.
 * Built from an icon's palette (ThemeLoader), from four plain colours (the placeholder theme,
 * an icon-less media card) or from a single colour (chart entries).
 */
public final class ColorPair {

    /** The icon's dominant (primary) colour. */
    public final int dominantColor;

    /** The card surface, the dominant colour mixed toward white (light mode) or black (dark mode). */
    public final int surfaceColor;

    /** The palette's light colour. */
    public final int lightColor;

    /** The palette's dark colour. */
    public final int darkColor;

    /** Primary text on the light colour. */
    public final int lightPrimaryText;

    /** Primary text on the surface at night, on the dominant colour by day. */
    public final int primaryTextColor;

    /** Secondary text on the surface at night, on the dominant colour by day. */
    public final int secondaryTextColor;

    /** The accent colour. */
    public final int accentColor;

    /** The dominant colour with its lightness clamped for the current night mode. */
    public final int clampedColor;

    /** The accent colour at 60% alpha. */
    public final int fadedColor;

    /** Whether the dominant colour is dark, so light text and icons belong on it. */
    public final boolean isDark;

    public ColorPair(int dominantColor, int surfaceColor, int lightColor, int darkColor,
                     int lightPrimaryText, int primaryTextColor, int secondaryTextColor,
                     int accentColor, int clampedColor, int fadedColor) {
        this.dominantColor = dominantColor;
        this.surfaceColor = surfaceColor;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.lightPrimaryText = lightPrimaryText;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.accentColor = accentColor;
        this.clampedColor = clampedColor;
        this.fadedColor = fadedColor;
        this.isDark = ColorUtils.calculateLuminance(dominantColor) < 0.5;
    }

    /**
     * Four plain colours: the background, the colour that contrasts with it (icons, accent) and
     * the primary and secondary text on it.
     */
    public ColorPair(int background, int contrastColor, int primaryTextColor, int secondaryTextColor) {
        this(background, background, contrastColor, contrastColor, primaryTextColor,
                primaryTextColor, secondaryTextColor, contrastColor, background, background);
    }

    /** One colour in every slot. */
    public ColorPair(int color) {
        this(color, color, color, color, color, color, color, color, color, color);
    }
}
