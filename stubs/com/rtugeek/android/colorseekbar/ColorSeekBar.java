// Stand-in for com.rtugeek.android.colorseekbar.ColorSeekBar (rtugeek ColorSeekBar), not served here:
// a colour gradient bar whose position 0..100 picks a colour; a touch moves the position and reports it.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int MAX_POSITION = 100;
    /**
     * This gradient is fixed, whereas the library lets callers set their own colour seeds.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.WHITE};
    private int position;
    private OnColorChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The colour at the current position, blended between the two nearest gradient colours. */
    public int getColor() {
        float at = position * (COLORS.length - 1) / (float) MAX_POSITION;
        int i = Math.min((int) at, COLORS.length - 2);
        float t = at - i;
        int a = COLORS[i];
        int b = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    public void setColorBarPosition(int value) {
        position = Math.max(0, Math.min(MAX_POSITION, value));
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    private float barLeft() {
        return getPaddingLeft() + 8 * density;
    }

    private float barWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - 8 * density - barLeft());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        setColorBarPosition(Math.round((event.getX() - barLeft()) / barWidth() * MAX_POSITION));
        // The alpha position is always 0 and getColor is always opaque, because there is no alpha
        // bar as the library can show.
        if (listener != null) listener.onColorChangeListener(position, 0, getColor());
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (32 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = 4 * density;
        paint.setShader(new LinearGradient(barLeft(), 0, barLeft() + barWidth(), 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(barLeft(), cy - half, barLeft() + barWidth(), cy + half, paint);
        paint.setShader(null);
        paint.setColor(getColor());
        canvas.drawCircle(barLeft() + barWidth() * position / MAX_POSITION, cy, 3 * half, paint);
    }
}
