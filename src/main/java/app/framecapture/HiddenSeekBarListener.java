package app.framecapture;

import android.widget.VideoView;

import a0.n.b.d_2;

import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.jaygoo.widget.RangeSeekBar;
import com.videotoimages.converter.easyconverter.R;

/**
 * Seeks the video when the hidden bar is dragged, and keeps that bar's indicator showing the new
 * time.
 */
public final class HiddenSeekBarListener implements d.i.a.a {
    public final FrameCapture frameCapture;

    public HiddenSeekBarListener(FrameCapture frameCapture) {
        this.frameCapture = frameCapture;
    }

    @Override
    public void c(RangeSeekBar seekBar, float progressLeft, float progressRight, boolean fromUserTouch) {
        d_2.e(seekBar, "rangeSeekBar");
        // Progress set from code is ignored and only a touch seeks, so ProgressUpdater's 100 ms
        // updates do not feed back into seekTo.
        if (fromUserTouch) {
            ((VideoView) frameCapture.getViewById(R.id.video_view_frame_capture)).seekTo((int) progressLeft);
            ((RangeSeekBar) frameCapture.getViewById(R.id.video_seek_bar_hidden)).setProgress(progressLeft);
            // Progress is in milliseconds; the int cast truncates, so 1234.7 seeks to 1234.
            RangeSeekBar rangeSeekBar = (RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_hidden);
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
