// Stand-in for com.isseiaoki.simplecropview.CropImageView (SimpleCropView), not served here.
// Shows its bitmap turned by the accumulated rotation, with the crop frame drawn over it. The frame
// is the largest centred rectangle of the chosen ratio (FIT_IMAGE: the whole image). crop(uri)
// reads the image at uri, turns it by the same angle, cuts the frame out (only turns it when crop
// is disabled) and hands the result to the callback on the main thread.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;

import java.io.InputStream;

public class CropImageView extends ImageView {
    public enum CropMode {
        RATIO_9_16(9, 16), RATIO_16_9(16, 9), FIT_IMAGE(0, 0), RATIO_3_4(3, 4), SQUARE(1, 1), RATIO_4_3(4, 3);

        final int w;
        final int h;

        CropMode(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    public class CropRequest {
        private final Uri uri;

        CropRequest(Uri uri) {
            this.uri = uri;
        }

        public void execute(CropCallback callback) {
            cropAsync(uri, callback);
        }
    }

    private CropMode cropMode = CropMode.FIT_IMAGE;
    private int angle;
    private boolean cropEnabled = true;
    private Bitmap source;
    private final Paint framePaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** A new image starts unrotated. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        angle = 0;
        super.setImageBitmap(bitmap);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        angle = (angle + degrees.value) % 360;
        if (source != null) super.setImageBitmap(rotate(source));
    }

    public CropRequest crop(Uri uri) {
        return new CropRequest(uri);
    }

    /**
     * The reading, rotating and cutting all run on the calling thread, and only the callback is
     * posted to the main thread; the library does this work on a background executor.
     */
    public void cropAsync(Uri uri, CropCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            Bitmap bitmap;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) throw new IllegalStateException("Cannot decode " + uri);
            Bitmap turned = rotate(bitmap);
            Bitmap result = cropEnabled ? cut(turned) : turned;
            main.post(() -> callback.onSuccess(result));
        } catch (Exception e) {
            main.post(() -> callback.onError(e));
        }
    }

    private Bitmap rotate(Bitmap bitmap) {
        if (angle == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The frame is always centred and as large as the ratio allows, and nothing handles touch, so
     * unlike the library the user cannot move or resize it.
     */
    private RectF frame(int width, int height) {
        if (cropMode.w == 0) return new RectF(0, 0, width, height);
        float w = width;
        float h = height;
        if (w * cropMode.h > h * cropMode.w) {
            w = h * cropMode.w / cropMode.h;
        } else {
            h = w * cropMode.h / cropMode.w;
        }
        float left = (width - w) / 2;
        float top = (height - h) / 2;
        return new RectF(left, top, left + w, top + h);
    }

    private Bitmap cut(Bitmap bitmap) {
        RectF r = frame(bitmap.getWidth(), bitmap.getHeight());
        int x = Math.round(r.left);
        int y = Math.round(r.top);
        return Bitmap.createBitmap(bitmap, x, y,
                Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(r.width()))),
                Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(r.height()))));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cropEnabled || getDrawable() == null) return;
        RectF r = frame(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        // Only the white outline is drawn, without the dimmed overlay, guide lines or corner
        // handles that the library draws.
        canvas.drawRect(r, framePaint);
    }
}
