/*
 * Two setters for spring-driven targets; ScaleAnimator maps them to a spring's end and current
 * values.
 */
package app.model.indicator;

public interface SpringTarget {
    public void setPosition(float v);

    public void setVelocity(float v);
}
