/*
 * Starts or toggles playback of the FrameCapture screen's VideoView. Mode 0 always starts: it
 * hides the large play button, sets the small button to the pause icon, starts the video and posts
 * the ProgressUpdater to the activity's handler after 100 ms. Mode 1 does the same when the video
 * is not playing; otherwise it pauses the video and sets the small button back to the play icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import app.framecapture.ProgressUpdater;
import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.videotoimages.converter.easyconverter.R;

import kotlin.jvm.internal.Intrinsics;

public final class FrameCapturePlayListener implements View.OnClickListener {
    public final int mode;
    public final Object frameCapture;
    /**
     * Posted to FrameCapture.handler with postDelayed, so it is run as a Runnable; it is held as
     * Object and cast to ProgressUpdater at the post.
     */
    public final Object playbackTask;

    public FrameCapturePlayListener(int mode, Object frameCapture, Object playbackTask) {
        this.mode = mode;
        this.frameCapture = frameCapture;
        this.playbackTask = playbackTask;
    }
    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            VideoView videoView = (VideoView)((FrameCapture)this.frameCapture).getViewById(R.id.video_view_frame_capture);
            Intrinsics.checkNotNullExpressionValue(videoView, "video_view_frame_capture");
            // The branch follows the VideoView's own isPlaying state, not a stored flag, so the
            // icon tracks what the video is actually doing.
            if (!videoView.isPlaying()) {
                ImageView playButton = (ImageView)((FrameCapture)this.frameCapture).getViewById(R.id.iv_btn_frame_capture_play);
                Intrinsics.checkNotNullExpressionValue(playButton, "iv_btn_frame_capture_play");
                playButton.setVisibility(View.INVISIBLE);
                ImageView smallButton = (ImageView)((FrameCapture)this.frameCapture).getViewById(R.id.iv_btn_play_pause_small);
                    smallButton.setImageResource(R.drawable.ic_in_pause_small);
                    ((VideoView)((FrameCapture)this.frameCapture).getViewById(R.id.video_view_frame_capture)).start();
                    ((FrameCapture)this.frameCapture).handler.postDelayed((ProgressUpdater)this.playbackTask, 100L);

            } else {
                ((VideoView)((FrameCapture)this.frameCapture).getViewById(R.id.video_view_frame_capture)).pause();
                ImageView smallButton = (ImageView)((FrameCapture)this.frameCapture).getViewById(R.id.iv_btn_play_pause_small);
                    smallButton.setImageResource(R.drawable.ic_play_small);

            }

        } else {
            // Runs the same start steps as mode 1's not-playing branch but never checks isPlaying
            // first.
            ImageView playButton = (ImageView)((FrameCapture)this.frameCapture).getViewById(R.id.iv_btn_frame_capture_play);
            Intrinsics.checkNotNullExpressionValue(playButton, "iv_btn_frame_capture_play");
            playButton.setVisibility(View.INVISIBLE);
            ImageView smallButton = (ImageView)((FrameCapture)this.frameCapture).getViewById(R.id.iv_btn_play_pause_small);
                smallButton.setImageResource(R.drawable.ic_in_pause_small);
                ((VideoView)((FrameCapture)this.frameCapture).getViewById(R.id.video_view_frame_capture)).start();
                ((FrameCapture)this.frameCapture).handler.postDelayed((ProgressUpdater)this.playbackTask, 100L);

        }
    }


}
