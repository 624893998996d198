package app.image.curve;

/**
 * Mutable curve control point; sortPoints rewrites x values in place.
 */
public class CurvePoint {
    public float x;
    public float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
