package app.framecapture;

import android.media.MediaPlayer;
import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;

import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.jaygoo.widget.RangeSeekBar;
import com.videotoimages.converter.easyconverter.R;

/**
 * Duration is only known once the player is prepared, so the seek bars are reset to 0 and sized to
 * the video here.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final FrameCapture frameCapture;

    public VideoPreparedListener(FrameCapture frameCapture) {
        this.frameCapture = frameCapture;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ((RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar)).setProgress(0.0f);
        RangeSeekBar rangeSeekBar = (RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar);
        float f = 0.0f;
        VideoView videoView = (VideoView) this.frameCapture.getViewById(R.id.video_view_frame_capture);
        Intrinsics.checkNotNullExpressionValue(videoView, "video_view_frame_capture");
        // Values are in milliseconds, so a 90 s video gives an upper value of 90000.
        rangeSeekBar.setRange(f, (float) videoView.getDuration());
        ((RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_hidden)).setProgress(0.0f);
        RangeSeekBar rangeSeekBar2 = (RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_hidden);
        float f_2 = 0.0f;
        VideoView videoView2 = (VideoView) this.frameCapture.getViewById(R.id.video_view_frame_capture);
        Intrinsics.checkNotNullExpressionValue(videoView2, "video_view_frame_capture");
        rangeSeekBar2.setRange(f_2, (float) videoView2.getDuration());
        RangeSeekBar rangeSeekBar3 = (RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_hidden);
        FrameCapture frameCapture = this.frameCapture;
        VideoView videoView3 = (VideoView) frameCapture.getViewById(R.id.video_view_frame_capture);
        Intrinsics.checkNotNullExpressionValue(videoView3, "video_view_frame_capture");
        // The hidden bar's indicator shows the formatted current position as soon as playback is
        // ready.
        rangeSeekBar3.setIndicatorText(frameCapture.formatDuration(videoView3.getCurrentPosition()));
        com.example.videotoimages.CustomRangeSeekBar.RangeSeekBar rangeSeekBar4 = (com.example.videotoimages.CustomRangeSeekBar.RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_range);
        float f_3 = 0.0f;
        VideoView videoView4 = (VideoView) this.frameCapture.getViewById(R.id.video_view_frame_capture);
        Intrinsics.checkNotNullExpressionValue(videoView4, "video_view_frame_capture");
        // The custom range bar spans the whole video and keeps its own minInterval.
        rangeSeekBar4.setRange(f_3, (float) videoView4.getDuration(), rangeSeekBar4.minInterval);
    }
}
