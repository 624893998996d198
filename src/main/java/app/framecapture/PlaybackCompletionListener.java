/*
 * When playback reaches the end, shows the large play button, switches the small button back to
 * its play icon and stops the position updates.
 */
package app.framecapture;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.videotoimages.converter.easyconverter.R;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FrameCapture frameCapture;

    public PlaybackCompletionListener(FrameCapture frameCapture) {
        this.frameCapture = frameCapture;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ImageView imageView = (ImageView) this.frameCapture.getViewById(R.id.iv_btn_frame_capture_play);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_btn_frame_capture_play");
        imageView.setVisibility(View.VISIBLE);
        ((ImageView) this.frameCapture.getViewById(R.id.iv_btn_play_pause_small)).setImageResource(R.drawable.ic_play_small);
        // Removing every callback and message from the shared handler cancels any pending
        // ProgressUpdater post, so the bars stop polling. It also drops any other work queued on
        // that handler.
        this.frameCapture.handler.removeCallbacksAndMessages(null);
    }
}
