package app.framecapture;

import android.widget.VideoView;

import a0.n.b.d_2;

import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.jaygoo.widget.RangeSeekBar;
import com.videotoimages.converter.easyconverter.R;

/**
 * Seeks the video when the main bar is dragged, holds the bar at the touched value and labels the
 * bar that fired.
 */
public final class SeekBarListener implements d.i.a.a {
    public final FrameCapture frameCapture;

    public SeekBarListener(FrameCapture frameCapture) {
        this.frameCapture = frameCapture;
    }

    @Override
    public void c(RangeSeekBar seekBar, float progressLeft, float progressRight, boolean fromUserTouch) {
        d_2.e(seekBar, "rangeSeekBar");
        // Only a touch seeks; progress set from code passes through unchanged.
        if (fromUserTouch) {
            ((VideoView) this.frameCapture.getViewById(R.id.video_view_frame_capture)).seekTo((int) progressLeft);
            ((RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar)).setProgress(progressLeft);
            // Unlike HiddenSeekBarListener, the time text goes on the bar that raised the event.
            RangeSeekBar rangeSeekBar = seekBar;
            FrameCapture frameCapture = this.frameCapture;
            VideoView videoView = (VideoView) frameCapture.getViewById(R.id.video_view_frame_capture);
            d_2.d(videoView, "video_view_frame_capture");
            rangeSeekBar.setIndicatorText(frameCapture.formatDuration(videoView.getCurrentPosition()));
        }
    }

    @Override
    public void a(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }

    @Override
    public void b(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }
}
