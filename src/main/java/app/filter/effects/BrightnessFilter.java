/*
 * Changes brightness in place: the pixels are copied out, adjusted by the native brightness
 * routine with the stored value and written back, so the same bitmap object is returned.
 */
package app.filter.effects;

import android.graphics.Bitmap;

import app.filter.Filter;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;

public class BrightnessFilter implements Filter {

    public int brightness = 0;

    public BrightnessFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap apply(Bitmap src) {
        int b = brightness;

        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        NativeImageProcessor.doBrightness(pixels, b, width, height);
        // setPixels throws IllegalStateException on an immutable bitmap, so src must be mutable.
        src.setPixels(pixels, 0, width, 0, 0, width, height);

        return src;
    }

}
