/*
 * Keeps the two range ends and their minimum gap as public fields; setRange replaces all three at
 * once and calls invalidate so the view draws again on a later frame.
 */
package com.example.videotoimages.CustomRangeSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Range bar over the video duration in milliseconds; minInterval is the smallest gap between its
 * ends.
 */
public class RangeSeekBar extends View {
    public float minInterval;
    public float minProgress;
    public float maxProgress;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(float min, float max, float minInterval) {
        this.minProgress = min;
        this.maxProgress = max;
        this.minInterval = minInterval;
        invalidate();
    }
}
