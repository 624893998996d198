/*
 * Adjusts saturation in place by passing the pixel array and stored value to the native processor,
 * then copying the result back into the same bitmap.
 */
package app.filter.effects;

import android.graphics.Bitmap;

import app.filter.Filter;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;

public class SaturationFilter implements Filter {

    public float saturation;

    public SaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public Bitmap apply(Bitmap src) {
        float saturation = this.saturation;

        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        NativeImageProcessor.doSaturation(pixels, saturation, width, height);
        // This write needs a mutable bitmap, or setPixels throws IllegalStateException.
        src.setPixels(pixels, 0, width, 0, 0, width, height);

        return src;
    }

}
