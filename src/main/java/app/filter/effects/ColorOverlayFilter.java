/*
 * Tints a bitmap in place: its pixels are read into an int array, blended by the native processor
 * with the stored alpha and red, green and blue weights, and written back, so the caller gets the
 * same object it passed in.
 */
package app.filter.effects;

import android.graphics.Bitmap;

import app.filter.Filter;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;

public class ColorOverlayFilter implements Filter {


    private final int alpha;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlayFilter(int alpha, float red, float green, float blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public Bitmap apply(Bitmap src) {

        int width = src.getWidth();
        int height = src.getHeight();
        // One int per pixel, with a row stride equal to width.
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        NativeImageProcessor.doColorOverlay(pixels, alpha, red, green, blue, width, height);
        src.setPixels(pixels, 0, width, 0, 0, width, height);

        return src;
    }

}
