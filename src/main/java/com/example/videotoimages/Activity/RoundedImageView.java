/*
 * Clips every draw to a rounded rectangle over the view's current bounds before ImageView draws,
 * so the image shows with cut corners.
 */
package com.example.videotoimages.Activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its image with corners rounded to a radius of 10, as FilterAdapter rounds
 * its thumbnails.
 */
public class RoundedImageView extends ImageView {

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.addRoundRect(new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight()), 10.0f, 10.0f, Path.Direction.CW);
        // Set after super.onDraw, the clip would not touch the image already drawn.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
