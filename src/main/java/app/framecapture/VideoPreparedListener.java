/*
 * Once the player has prepared the video, resets both single-thumb bars to 0. It sets their range,
 * and the custom range bar's, to 0 through the duration in milliseconds, so bar values map
 * directly to seekTo positions. The hidden bar's indicator starts with the formatted current
 * position.
 */
package app.framecapture;

import android.media.MediaPlayer;
import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;

import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.jaygoo.widget.RangeSeekBar;
import com.videotoimages.converter.easyconverter.R;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final FrameCapture frameCapture;

    public VideoPreparedListener(FrameCapture frameCapture) {
        this.frameCapture = frameCapture;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ((RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar)).setProgress(0.0f);
        RangeSeekBar seekBar = (RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar);
        VideoView videoView = (VideoView) this.frameCapture.getViewById(R.id.video_view_frame_capture);
        Intrinsics.checkNotNullExpressionValue(videoView, "video_view_frame_capture");
        // getDuration is in milliseconds, so a 90-second video gives a range of 0 to 90000,
        // matching the positions ProgressUpdater writes.
        seekBar.setRange(0.0f, (float) videoView.getDuration());
        ((RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_hidden)).setProgress(0.0f);
        RangeSeekBar hiddenSeekBar = (RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_hidden);
        hiddenSeekBar.setRange(0.0f, (float) videoView.getDuration());
        hiddenSeekBar.setIndicatorText(frameCapture.formatDuration(videoView.getCurrentPosition()));
        com.example.videotoimages.CustomRangeSeekBar.RangeSeekBar rangeBar = (com.example.videotoimages.CustomRangeSeekBar.RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_range);
        // The custom bar passes its own minInterval back in, so the shortest selectable span stays
        // as already set.
        rangeBar.setRange(0.0f, (float) videoView.getDuration(), rangeBar.minInterval);
    }
}
