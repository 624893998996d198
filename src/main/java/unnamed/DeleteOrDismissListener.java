/*
 * Acts on a click according to type: 0 dismisses a Dialog target, and 1 deletes the image file at
 * the path reported by an EditedImageFullShow target, then sends a media-scanner scan broadcast
 * for that path and finishes the screen. The target must match the type, since it is cast without
 * a check.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.example.videotoimages.Activity.AllEditedImages.EditedImageFullShow;

import java.io.File;

public final class DeleteOrDismissListener implements View.OnClickListener {
    public final int type;

    public DeleteOrDismissListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (type == 0) {
            ((android.app.Dialog) this.target).dismiss();
        } else if (type != 1) {
            // Any other type throws NullPointerException.
            throw null;
        } else {
            // The path is fetched from the screen again for the log and for the broadcast URI.
            File file = new File(EditedImageFullShow.getImagePath((EditedImageFullShow) this.target));
            Log.d(" target_path", "" + EditedImageFullShow.getImagePath((EditedImageFullShow) this.target));
            // Only an existing writable regular file is deleted. A file still there keeps the
            // screen open.
            if (file.exists() && file.isFile() && file.canWrite()) {
                file.delete();
                Log.d("d_file", "" + file.getName());
            }
            if (file.exists()) return;
            ((EditedImageFullShow) this.target).sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(EditedImageFullShow.getImagePath((EditedImageFullShow) this.target)))));
            ((EditedImageFullShow) this.target).finish();
        }
    }
}
