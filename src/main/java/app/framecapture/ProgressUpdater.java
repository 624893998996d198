/*
 * Polling task that copies the video position onto both seek bars. Each run sets both bars from
 * getCurrentPosition. While the video plays, it reposts itself on frameCapture.handler and
 * refreshes the duration text and the hidden bar's indicator. Otherwise it clears the handler and
 * the loop ends. Nothing here starts the loop, so a fresh post is needed after each pause or
 * completion.
 */
package app.framecapture;

import android.widget.TextView;
import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;

import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.jaygoo.widget.RangeSeekBar;
import com.videotoimages.converter.easyconverter.R;

public final class ProgressUpdater implements Runnable {
    public final FrameCapture frameCapture;

    public ProgressUpdater(FrameCapture frameCapture) {
        this.frameCapture = frameCapture;
    }

    @Override
    public void run() {
        VideoView videoView = (VideoView) this.frameCapture.getViewById(R.id.video_view_frame_capture);
        Intrinsics.checkNotNullExpressionValue(videoView, "video_view_frame_capture");
        // The position is in milliseconds, the same unit as the bar ranges set in
        // VideoPreparedListener.
        int position = videoView.getCurrentPosition();
        ((RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar)).setProgress((float) position);
        ((RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_hidden)).setProgress((float) position);
        if (videoView.isPlaying()) {
            // keep polling while the video plays
            this.frameCapture.handler.postDelayed(this, 100);
            TextView durationView = (TextView) this.frameCapture.getViewById(R.id.tv_frameCap_duration);
            Intrinsics.checkNotNullExpressionValue(durationView, "tv_frameCap_duration");
            durationView.setText(frameCapture.formatDuration(videoView.getCurrentPosition()));
            RangeSeekBar rangeSeekBar = (RangeSeekBar) this.frameCapture.getViewById(R.id.video_seek_bar_hidden);
            Intrinsics.checkNotNullExpressionValue(rangeSeekBar, "video_seek_bar_hidden");
            com.jaygoo.widget.SeekBar leftSeekBar = rangeSeekBar.getLeftSeekBar();
            // The indicator reuses the text just set on durationView, so both show the same
            // string.
            String durationText = durationView.getText().toString();
            leftSeekBar.setIndicatorText(durationText);
            return;
        }
        // Clearing the handler also drops any repost queued earlier, so only a new post restarts
        // the updates.
        this.frameCapture.handler.removeCallbacksAndMessages(null);
    }
}
