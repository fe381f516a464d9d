/*
 * Material edge treatment that draws a straight edge with a circular notch centred at the edge's
 * midpoint plus offset. Small corner arcs of radius inset*interpolation join the notch to the
 * straight parts. The notch disappears when size is 0 or its vertical shift reaches the radius.
 */
package app.shape;

import androidx.fragment.app.s0_2;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcEdgeShape extends EdgeTreatment {
    public final float depth;
    public final float inset;
    public float offset;
    public final float negativeDepth;
    public final float size;

    public ArcEdgeShape(float size, float inset, float depth, float offset) {
        this.offset = 0.0f;
        this.size = size;
        this.inset = inset;
        // A negative depth is kept as a positive negativeDepth, which moves the notch's bounding
        // box, and depth then becomes 0.
        if (depth < 0.0f) {
            this.negativeDepth = -depth;
            this.depth = 0.0f;
        } else {
            this.negativeDepth = 0.0f;
            this.depth = depth;
        }
        this.offset = offset;
    }

    @Override
    public final void getEdgePath(float length, float center, float interpolation, ShapePath path) {
        float size = this.size;
        if (size != 0.0f) {
            // size * 2 / 2 equals size, so the notch radius is size itself.
            float radius = (size * 2.0f) / 2.0f;
            float margin = interpolation * this.inset;
            float middle = (length / 2.0f) + this.offset;
            float verticalOffset = s0_2.b(1.0f, interpolation, radius, this.depth * interpolation);
            // The cut-out is only drawn while it still fits inside the radius.
            if (!(verticalOffset / radius >= 1.0f)) {
                float outerRadius = radius + margin;
                float offsetDistance = verticalOffset + margin;
                // This is half the chord where the corner-padded circle meets the edge. Example:
                // radius 10, margin 2 and verticalOffset 4 give outerRadius 12, offsetDistance 6,
                // halfWidth = sqrt(144 - 36) ≈ 10.39, angle ≈ 60° and arcAngle 30°.
                float halfWidth = (float) Math.sqrt(outerRadius * outerRadius - offsetDistance * offsetDistance);
                float leftX = middle - halfWidth;
                float rightX = middle + halfWidth;
                float angle = (float) Math.toDegrees(Math.atan(halfWidth / offsetDistance));
                float arcAngle = 90.0f - angle;
                float start = leftX - margin;
                path.lineTo(start, 0.0f);
                float diameter = margin * 2.0f;
                path.addArc(start, 0.0f, leftX + margin, diameter, 270.0f, angle);
                float negativeDepth = this.negativeDepth;
                // The notch arc starts at 180 - arcAngle and sweeps arcAngle*2 - 180; with
                // arcAngle 30 that is a start of 150° and a sweep of -120°.
                path.addArc(middle - radius, -radius - verticalOffset + negativeDepth, middle + radius,
                        radius - verticalOffset + negativeDepth, 180.0f - arcAngle, arcAngle * 2.0f - 180.0f);
                path.addArc(rightX - margin, 0.0f, rightX + margin, diameter, 270.0f - angle, angle);
            }
        }
        path.lineTo(length, 0.0f);
    }
}
