package app.image.curve;

/**
 * Mutable curve control point; sortPoints reorders the points in place.
 */
public class CurvePoint {
    public float x;
    public float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
