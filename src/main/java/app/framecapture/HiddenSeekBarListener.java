/*
 * Range-change listener that works on the FrameCapture screen's views through
 * frameCapture.getViewById. On a touch-driven change it seeks the VideoView to the left thumb
 * value, copies that value to the hidden bar and sets the hidden bar's indicator text. The right
 * thumb value and the tracking callbacks are ignored.
 */
package app.framecapture;

import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;

import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.jaygoo.widget.RangeSeekBar;
import com.videotoimages.converter.easyconverter.R;

/**
 * Seeks the video when the main bar is dragged, and keeps the hidden bar at the same place with its
 * indicator showing the new time.
 */
public final class HiddenSeekBarListener implements com.jaygoo.widget.OnRangeChangedListener {
    public final FrameCapture frameCapture;

    public HiddenSeekBarListener(FrameCapture frameCapture) {
        this.frameCapture = frameCapture;
    }

    @Override
    public void onRangeChanged(RangeSeekBar seekBar, float progressLeft, float progressRight, boolean fromUserTouch) {
        Intrinsics.checkNotNullParameter(seekBar, "rangeSeekBar");
        // Only changes with fromUserTouch true act. Progress set from code, such as by
        // ProgressUpdater, passes this check only if the bar reports it as a touch.
        if (fromUserTouch) {
            ((VideoView) frameCapture.getViewById(R.id.video_view_frame_capture)).seekTo((int) progressLeft);
            ((RangeSeekBar) frameCapture.getViewById(R.id.video_seek_bar_hidden)).setProgress(progressLeft);
            RangeSeekBar hiddenSeekBar = (RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_hidden);
            VideoView videoView = (VideoView) frameCapture.getViewById(R.id.video_view_frame_capture);
            Intrinsics.checkNotNullExpressionValue(videoView, "video_view_frame_capture");
            // The text is formatted from the player's position read after seekTo, not from
            // progressLeft. The int cast truncates, so a progressLeft of 1234.9 seeks to 1234 ms.
            hiddenSeekBar.setIndicatorText(frameCapture.formatDuration(videoView.getCurrentPosition()));
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }
}
