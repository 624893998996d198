/*
 * Applies the stored contrast value through the native processor to a copy of the pixels, then
 * writes them back into the source bitmap and returns it.
 */
package app.filter.effects;

import android.graphics.Bitmap;

import app.filter.Filter;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;

public class ContrastFilter implements Filter {

    public float contrast = 0;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap apply(Bitmap src) {
        float con = contrast;

        int width = src.getWidth();
        int height = src.getHeight();
        // The array holds width times height pixels, read row by row.
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        NativeImageProcessor.doContrast(pixels, con, width, height);
        src.setPixels(pixels, 0, width, 0, 0, width, height);

        return src;
    }

}
