// Stand-in for com.jaygoo.widget.SeekBar (Jay-Goo RangeSeekBar's thumb), not served here:
// holds the thumb's progress and the text its indicator shows.
package com.jaygoo.widget;

import java.text.DecimalFormat;

public class SeekBar {
    final RangeSeekBar owner;
    float progress;
    String userText2Draw;
    DecimalFormat format;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    public void setIndicatorText(String text) {
        userText2Draw = text;
        owner.invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** The indicator shows the text set from code, else the progress formatted by the format set, else nothing. */
    String indicatorText() {
        if (userText2Draw != null) return userText2Draw;
        return format != null ? format.format(progress) : "";
    }
}
