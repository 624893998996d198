/*
 * Builds a tone lookup table in two passes. First it solves the spline's second derivatives once;
 * then it evaluates each of the 256 inputs on the segment that contains it.
 */
package app.image.curve;

/**
 * Turns curve control points (x and y in 0..255, sorted by x) into a 256-entry lookup table by a
 * natural cubic spline through the points. Inputs left or right of the points keep the end values,
 * and every output is clamped to 0..255.
 */
public final class CurveUtils {

    public static int[] buildLookupTable(CurvePoint[] points) {
        int n = points.length;
        // Second derivatives at the points (zero at both ends), solved as a tridiagonal system.
        double[] m = new double[n];
        double[] c = new double[n];
        // Forward sweep of the tridiagonal solve over interior points; with only two points the
        // loop is skipped and every m stays 0, giving a straight line.
        for (int i = 1; i < n - 1; i++) {
            double h0 = points[i].x - points[i - 1].x;
            double h1 = points[i + 1].x - points[i].x;
            double d = 6 * ((points[i + 1].y - points[i].y) / h1 - (points[i].y - points[i - 1].y) / h0);
            double b = 2 * (h0 + h1) - h0 * c[i - 1];
            c[i] = h1 / b;
            m[i] = (d - h0 * m[i - 1]) / b;
        }
        for (int i = n - 2; i > 0; i--) {
            m[i] -= c[i] * m[i + 1];
        }

        int[] table = new int[256];
        int k = 0;
        for (int i = 0; i < 256; i++) {
            double x = Math.max(points[0].x, Math.min(points[n - 1].x, i));
            // k only grows because i rises, and an x equal to a knot stays in the lower segment;
            // points[k + 1] needs at least two points.
            while (k < n - 2 && x > points[k + 1].x) {
                k++;
            }
            CurvePoint p0 = points[k];
            CurvePoint p1 = points[k + 1];
            double h = p1.x - p0.x;
            double y = p0.y;
            // A zero-width segment from duplicate x values gives p0.y rather than dividing by
            // zero.
            if (h > 0) {
                double a = p1.x - x;
                double b = x - p0.x;
                // With the Fade preset's points (0,40) and (255,215) all m are 0, so at i = 128:
                // 40*127/255 + 215*128/255 = 127.84, stored as 128.
                y = (m[k] * a * a * a + m[k + 1] * b * b * b) / (6 * h)
                        + (p0.y / h - m[k] * h / 6) * a + (p1.y / h - m[k + 1] * h / 6) * b;
            }
            table[i] = (int) Math.max(0, Math.min(255, Math.round(y)));
        }
        return table;
    }
}
