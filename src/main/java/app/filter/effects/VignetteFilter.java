/*
 * Draws a drawable resource over the bitmap in place, stretched to the bitmap's size and faded by
 * the stored alpha, then returns that same bitmap.
 */
package app.filter.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.filter.Filter;

import com.videotoimages.converter.easyconverter.R;

public class VignetteFilter implements Filter {

    public Context context;
    public int alpha = 0;

    public VignetteFilter(Context context, int alpha) {
        this.context = context;
        this.alpha = alpha;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        Bitmap overlay = BitmapFactory.decodeResource(context.getResources(), R.drawable.vignette);
        overlay = Bitmap.createScaledBitmap(overlay, bitmap.getWidth(), bitmap.getHeight(), true);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Paint alpha runs from 0, which draws nothing, to 255, which draws the overlay fully
        // opaque.
        paint.setAlpha(alpha);
        // A Canvas can only wrap a mutable bitmap.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(overlay, 0, 0, paint);

        return bitmap;
    }

}
