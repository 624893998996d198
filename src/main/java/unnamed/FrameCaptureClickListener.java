/*
 * Acts on the frame capture screen. Mode 0 forwards the frames gathered in QuickCaptureFragment's
 * static list to the next activity and closes this screen, or shows a short toast when the list is
 * empty. Mode 1 only closes the screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import app.quickcapture.QuickCaptureFragment;
import app.gallery.listeners.ImageItem;

import java.util.ArrayList;

// Handles the frame capture screen buttons: 0 continues with the captured frames, 1 closes the screen.
public final class FrameCaptureClickListener implements View.OnClickListener {
    public final int mode;
    public final Object frameCapture;

    public FrameCaptureClickListener(int mode, Object frameCapture) {
        this.mode = mode;
        this.frameCapture = frameCapture;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            // The list is static and shared with the capture fragment. It is passed as a
            // parcelable extra under "Captured", so ImageItem has to be Parcelable.
            ArrayList<ImageItem> capturedFrames = QuickCaptureFragment.savedImages;
            // With size 0 the screen stays open and only the toast appears.
            if (capturedFrames.size() != 0) {
                ((com.example.videotoimages.Activity.FrameCapture.FrameCapture) frameCapture).startActivity(
                        new Intent((com.example.videotoimages.Activity.FrameCapture.FrameCapture) frameCapture, com.example.videotoimages.Activity.FrameCapture.MiddleLikageActivity.class)
                                .putParcelableArrayListExtra("Captured", capturedFrames));
                ((com.example.videotoimages.Activity.FrameCapture.FrameCapture) frameCapture).finish();
            } else {
                // checkNotNull throws NullPointerException before the toast is built if the
                // application context was never stored.
                android.content.Context context = com.example.videotoimages.Application.App.appContext;
                Intrinsics.checkNotNull(context);
                android.widget.Toast.makeText(context, "No Frame Captured", android.widget.Toast.LENGTH_SHORT).show();
            }
        } else if (mode == 1) {
            ((com.example.videotoimages.Activity.FrameCapture.FrameCapture) frameCapture).finish();
        } else {
            // Only 0 and 1 are valid. Any other mode throws NullPointerException.
            throw null;
        }
    }
}
