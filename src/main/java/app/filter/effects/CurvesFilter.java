/*
 * Remaps pixel tones through one combined curve and one curve each for red, green and blue, given
 * as control points. Each apply sorts the points by x in place and builds a lookup table only
 * where the public lookup field is null, so tables are cached and later point edits go unused
 * until that field is cleared. Pixels pass through the combined table, then the channel tables,
 * and are written back into the source bitmap.
 */
package app.filter.effects;

import android.graphics.Bitmap;

import app.filter.Filter;
import app.image.curve.CurvePoint;
import app.image.curve.CurveUtils;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;

public class CurvesFilter implements Filter {

    public CurvePoint[] rgbPoints;
    public CurvePoint[] redPoints;
    public CurvePoint[] greenPoints;
    public CurvePoint[] bluePoints;

    public int[] rgbLookup;
    public int[] redLookup;
    public int[] greenLookup;
    public int[] blueLookup;

    public CurvesFilter(CurvePoint[] rgbPoints, CurvePoint[] redPoints, CurvePoint[] greenPoints, CurvePoint[] bluePoints) {
        // Null arguments fall back to an identity curve from (0,0) to (255,255); one array
        // instance serves every null channel, and since it is already sorted, in-place sorting
        // leaves it unchanged.
        CurvePoint[] cp = new CurvePoint[2];
        cp[0] = new CurvePoint(0, 0);
        cp[1] = new CurvePoint(255, 255);

        if(rgbPoints == null) {
            this.rgbPoints = cp;
        } else {
            this.rgbPoints = rgbPoints;
        }
        if(redPoints == null) {
            this.redPoints = cp;
        } else {
            this.redPoints = redPoints;
        }
        if(greenPoints == null) {
            this.greenPoints = cp;
        } else {
            this.greenPoints = greenPoints;
        }
        if(bluePoints == null) {
            this.bluePoints = cp;
        } else {
            this.bluePoints = bluePoints;
        }
    }

    @Override
    public Bitmap apply(Bitmap src) {
        rgbPoints = sortPoints(rgbPoints);
        redPoints = sortPoints(redPoints);
        greenPoints = sortPoints(greenPoints);
        bluePoints = sortPoints(bluePoints);

        if(rgbLookup == null) {
            rgbLookup = CurveUtils.buildLookupTable(rgbPoints);
        }
        if(redLookup == null) {
            redLookup = CurveUtils.buildLookupTable(redPoints);
        }
        if(greenLookup == null) {
            greenLookup = CurveUtils.buildLookupTable(greenPoints);
        }
        if(blueLookup == null) {
            blueLookup = CurveUtils.buildLookupTable(bluePoints);
        }

        int[] rgbLookup = this.rgbLookup;
        int[] redLookup = this.redLookup;
        int[] greenLookup = this.greenLookup;
        int[] blueLookup = this.blueLookup;

        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        // A null combined table skips that step and leaves the pixels as read.
        if (rgbLookup != null) {
            pixels = NativeImageProcessor.applyRGBCurve(pixels, rgbLookup, width, height);
        }
        // channel curves run when at least one channel has a lookup table
        int[] newPixels = redLookup == null && greenLookup == null && blueLookup == null ? pixels
                : NativeImageProcessor.applyChannelCurves(pixels, redLookup, greenLookup, blueLookup, width, height);

        try {
            // An immutable bitmap makes setPixels throw IllegalStateException; it is swallowed, so
            // src comes back unchanged.
            src.setPixels(newPixels, 0, width, 0, 0, width, height);
        } catch (IllegalStateException e) {
            // Do nothing
        }

        return src;
    }

    /**
     * Bubble-sorts by ascending x in place and returns the same array; swapping only on strictly
     * greater x keeps points with equal x in their order. Null gives null, and zero or one point
     * skips the loop. Example: x values 255, 0, 128 become 0, 255, 128 after the first comparison
     * and 0, 128, 255 after the second.
     */
    public CurvePoint[] sortPoints(CurvePoint[] curvePoints) {
        if (curvePoints == null) return null;
        for (int i = 0; i < curvePoints.length - 1; i++) {
            for (int j = 0; j <= curvePoints.length - 2; j++) {
                if (curvePoints[j].x > curvePoints[j + 1].x) {
                    CurvePoint temp = curvePoints[j];
                    curvePoints[j] = curvePoints[j + 1];
                    curvePoints[j + 1] = temp;
                }
            }
        }
        return curvePoints;
    }

}
