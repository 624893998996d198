// Stand-in for com.jaygoo.widget.RangeSeekBar (Jay-Goo RangeSeekBar), not served here: a single-thumb
// bar over [min, max] with an indicator text above the thumb. Drags move the progress and tell the
// listener (isFromUser = true); progress set from code tells it with isFromUser = false.
// The range comes from code (setRange), or from android:min / android:max in the layout (default 0..100).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private float min;
    private float max;
    /**
     * This is the only thumb: there is no right thumb or two-thumb range mode as in the library,
     * so listeners always get max as the right value.
     */
    private final SeekBar leftSeekBar = new SeekBar(this);
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // The range comes from android:min and android:max as whole numbers; the library reads it
        // from its own rsb_min and rsb_max attributes.
        min = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
        max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        leftSeekBar.progress = min;
        paint.setTextSize(12 * density);
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        leftSeekBar.progress = Math.max(min, Math.min(max, leftSeekBar.progress));
        invalidate();
    }

    public void setProgress(float value) {
        setProgressInternal(value, false);
    }

    public void setIndicatorText(String text) {
        leftSeekBar.setIndicatorText(text);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        leftSeekBar.format = new DecimalFormat(pattern);
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private void setProgressInternal(float value, boolean fromUser) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.progress, max, fromUser);
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - thumbRadius() - trackLeft());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = min + (event.getX() - trackLeft()) / trackWidth() * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this, true);
                setProgressInternal(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressInternal(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (40 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - getPaddingBottom() - thumbRadius() - 2 * density;
        float fraction = max > min ? (leftSeekBar.progress - min) / (max - min) : 0;
        float cx = trackLeft() + fraction * trackWidth();
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), cy, trackLeft() + trackWidth(), cy, paint);
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        canvas.drawLine(trackLeft(), cy, cx, cy, paint);
        canvas.drawCircle(cx, cy, thumbRadius(), paint);
        String text = leftSeekBar.indicatorText();
        paint.setColor(Color.DKGRAY);
        canvas.drawText(text, cx - paint.measureText(text) / 2, cy - thumbRadius() - 4 * density, paint);
    }
}
