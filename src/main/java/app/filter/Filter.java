/*
 * Declares one operation that takes a bitmap and returns a bitmap as its result.
 */
package app.filter;

import android.graphics.Bitmap;

public interface Filter {
    Bitmap apply(Bitmap src);
}
