/*
 * Range-change listener for the FrameCapture screen. On a touch-driven change it seeks the
 * VideoView to the left value, truncated to whole milliseconds. It also moves the main bar to the
 * same value and labels the firing bar with the formatted position. Changes with fromUserTouch
 * false and the tracking callbacks do nothing.
 */
package app.framecapture;

import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;

import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.jaygoo.widget.RangeSeekBar;
import com.videotoimages.converter.easyconverter.R;

/**
 * Seeks the video when the hidden bar is dragged, holds the main bar at the touched value and labels
 * the bar that fired.
 */
public final class SeekBarListener implements com.jaygoo.widget.OnRangeChangedListener {
    public final FrameCapture frameCapture;

    public SeekBarListener(FrameCapture frameCapture) {
        this.frameCapture = frameCapture;
    }

    @Override
    public void onRangeChanged(RangeSeekBar seekBar, float progressLeft, float progressRight, boolean fromUserTouch) {
        Intrinsics.checkNotNullParameter(seekBar, "rangeSeekBar");
        if (fromUserTouch) {
            ((VideoView) this.frameCapture.getViewById(R.id.video_view_frame_capture)).seekTo((int) progressLeft);
            ((RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar)).setProgress(progressLeft);
            VideoView videoView = (VideoView) frameCapture.getViewById(R.id.video_view_frame_capture);
            Intrinsics.checkNotNullExpressionValue(videoView, "video_view_frame_capture");
            // Unlike HiddenSeekBarListener, which always labels the hidden bar, this labels
            // whichever bar raised the event.
            seekBar.setIndicatorText(frameCapture.formatDuration(videoView.getCurrentPosition()));
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }
}
