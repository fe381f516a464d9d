/*
 * Computes the CIEDE2000 difference between a fixed reference colour and any colour passed to
 * applyAsDouble. Identical colours give 0, and values grow as colours differ more. Both packed
 * colours are converted to L*a*b* by androidx ColorUtils. The method then applies the chroma
 * correction, hue angles, weighting functions and rotation term in turn, with all three parametric
 * weights fixed at 1. The only state is the immutable reference colour, so one instance can be
 * called repeatedly.
 */
package app.color.support;

import java.util.function.IntToDoubleFunction;

/**
 * CIEDE2000 colour difference between the stored colour and the given one.
 */
public final class ColorDistance implements IntToDoubleFunction {
    public final int color;

    @Override
    public final double applyAsDouble(int otherColor) {
        int color = this.color;
        double[] lab1 = {0.0, 0.0, 0.0};
        double[] lab2 = {0.0, 0.0, 0.0};
        androidx.core.graphics.ColorUtils.colorToLAB(color, lab1);
        androidx.core.graphics.ColorUtils.colorToLAB(otherColor, lab2);
        double l1 = lab1[0];
        double a1 = lab1[1];
        double b1 = lab1[2];
        double l2 = lab2[0];
        double a2 = lab2[1];
        double b2 = lab2[2];
        double meanL = (l1 + l2) / 2.0;
        double b1Squared = b1 * b1;
        double c1 = Math.sqrt(a1 * a1 + b1Squared);
        double b2Squared = b2 * b2;
        double meanC = (Math.sqrt(a2 * a2 + b2Squared) + c1) / 2.0;
        double meanCPow7 = Math.pow(meanC, 7.0);
        double meanCPow7Again = Math.pow(meanC, 7.0);
        // g is 1 plus the CIEDE2000 G term and stretches only the a axis. When the mean chroma is
        // small against 25^7, g nears 1.5; a mean chroma of 0 gives exactly 1.5.
        double g = (1.0 - Math.sqrt(meanCPow7 / (Math.pow(25.0, 7.0) + meanCPow7Again))) / 2.0 + 1.0;
        double a1Prime = a1 * g;
        double a2Prime = a2 * g;
        double c1Prime = Math.sqrt(a1Prime * a1Prime + b1Squared);
        double c2Prime = Math.sqrt(a2Prime * a2Prime + b2Squared);
        double meanCPrime = (c1Prime + c2Prime) / 2.0;
        double rawH1 = Math.atan2(b1, a1Prime);
        // atan2 returns angles in (-π, π]. Adding 2π to negative ones puts every hue in [0, 2π).
        double h1Prime = (Math.atan2(b1, a1Prime) < 0.0 ? 1 : 0) * 6.283185307179586 + rawH1;
        double rawH2 = Math.atan2(b2, a2Prime);
        double h2Prime = (Math.atan2(b2, a2Prime) < 0.0 ? 1 : 0) * 6.283185307179586 + rawH2;
        double hueDifference = h1Prime - h2Prime;
        double absHueDifference = Math.abs(hueDifference);
        double hueSum = h1Prime + h2Prime;
        double meanH = (absHueDifference > 3.141592653589793 ? hueSum + 6.283185307179586 : hueSum) / 2.0;
        double tPart1 = 1.0 - Math.cos(meanH - 0.5235987755982988) * 0.17;
        double tPart2 = Math.cos(meanH * 2.0) * 0.24 + tPart1;
        double t = Math.cos(3.0 * meanH + 0.10471975511965977) * 0.32 + tPart2
                - Math.cos(4.0 * meanH - 1.0995574287564276) * 0.2;
        double deltaHPrime;
        if (Math.abs(hueDifference) <= 3.141592653589793) {
            deltaHPrime = h2Prime - h1Prime;
        } else {
            double rawDelta = h2Prime - h1Prime;
            // Example: h1 = 350° and h2 = 10° give a raw delta of -340°. Since h2 <= h1, adding
            // 360° yields +20°, the short way round the circle.
            deltaHPrime = h2Prime <= h1Prime ? rawDelta + 6.283185307179586 : rawDelta - 6.283185307179586;
        }
        double deltaL = l2 - l1;
        double deltaC = c2Prime - c1Prime;
        double chromaFactor = Math.sqrt(c1Prime * c2Prime) * 2.0;
        double deltaH = Math.sin(deltaHPrime / 2.0) * chromaFactor;
        double lOffset = meanL - 50.0;
        double sL = lOffset * 0.015 * lOffset / Math.sqrt(lOffset * lOffset + 20.0) + 1.0;
        // meanH is in radians. Multiplying by 180/π turns it into degrees for the rotation window
        // centred on 275° with width 25°.
        double hueTerm = (meanH * 57.29577951308232 - 275.0) / 25.0;
        double deltaTheta = Math.exp(-hueTerm * hueTerm) * 0.5235987755982988;
        double meanCPrimePow7 = Math.pow(meanCPrime, 7.0);
        double meanCPrimePow7Again = Math.pow(meanCPrime, 7.0);
        double negatedRC = -(Math.sqrt(meanCPrimePow7 / (Math.pow(25.0, 7.0) + meanCPrimePow7Again)) * 2.0);
        double rT = Math.sin(deltaTheta * 2.0) * negatedRC;
        double scaledL = deltaL / (sL * 1.0);
        double scaledC = deltaC / ((0.045 * meanCPrime + 1.0) * 1.0);
        double scaledH = deltaH / ((0.015 * meanCPrime * t + 1.0) * 1.0);
        // With identical colours every delta is 0, so the result is exactly 0.
        return Math.sqrt(rT * scaledC * scaledH + (scaledH * scaledH + (scaledC * scaledC + scaledL * scaledL)));
    }

    public ColorDistance(int color) {
        this.color = color;
    }
}
