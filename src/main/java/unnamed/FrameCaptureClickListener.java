package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import app.quickcapture.QuickCaptureFragment;
import app.gallery.listeners.ImageItem;

import java.util.ArrayList;

// Handles the frame capture screen buttons: 0 continues with the captured frames, 1 closes the screen.
public final class FrameCaptureClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object host;

    public FrameCaptureClickListener(int caseIndex, Object host) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (caseIndex == 0) {
            ArrayList<ImageItem> capturedFrames = QuickCaptureFragment.savedImages;
            // savedImages is static, so it holds every frame saved in this process. An empty list
            // only shows a toast and keeps this screen open. Otherwise the list goes to
            // MiddleLikageActivity under "Captured", and this screen finishes so Back does not
            // return here.
            if (app.quickcapture.QuickCaptureFragment.savedImages.size() != 0) {
                ((com.example.videotoimages.Activity.FrameCapture.FrameCapture) host).startActivity(
                        new Intent((com.example.videotoimages.Activity.FrameCapture.FrameCapture) host, com.example.videotoimages.Activity.FrameCapture.MiddleLikageActivity.class)
                                .putParcelableArrayListExtra("Captured", app.quickcapture.QuickCaptureFragment.savedImages));
                ((com.example.videotoimages.Activity.FrameCapture.FrameCapture) host).finish();
            } else {
                android.content.Context context = com.example.videotoimages.Application.App.appContext;
                Intrinsics.checkNotNull(context);
                android.widget.Toast.makeText(context, "No Frame Captured", android.widget.Toast.LENGTH_SHORT).show();
            }
        } else if (caseIndex == 1) {
            ((com.example.videotoimages.Activity.FrameCapture.FrameCapture) host).finish();
        } else {
            // Only 0 and 1 are valid. Any other caseIndex throws NullPointerException.
            throw null;
        }
    }
}
