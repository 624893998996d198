/*
 * Handles Editing toolbar actions. Mode 0 captures the edited image into the static
 * Editing.editedBitmap, saves it to a file and opens a share chooser for it as image/png. Mode 1
 * hands off to the activity's onBackPressed. Other modes reach throw null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.videotoimages.Activity.Editing.Editing;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {

    public final int mode;
    public final Object editing;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The editor's helper box is cleared first, so the capture that follows is taken
                // after it is gone.
                Editing.getPhotoEditor((Editing) this.editing).clearHelperBox();
                // A selectedColor of 0 captures parentImageRl, and any other value captures
                // editorLayout. Either capture replaces Editing.editedBitmap.
                if (Editing.selectedColor != 0) {
                    Editing.editedBitmap = ((Editing) this.editing).captureScreenshot(Editing.getBinding((Editing) this.editing).editorLayout);
                } else {
                    Editing.editedBitmap = ((Editing) this.editing).captureScreenshot(Editing.getBinding((Editing) this.editing).parentImageRl);
                }
                // filePath is set only when the capture produced a bitmap; without one nothing is shared.
                String filePath = null;
                if (Editing.editedBitmap != null) {
                    filePath = ((Editing) this.editing).saveBitmap(Editing.editedBitmap);
                }
                if (filePath == null) return;

                // The authority string must match a FileProvider declared for this app, or
                // getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile((Editing) this.editing, "com.videotoimages.converter.easyconverter.fileprovider", new File(filePath));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/png");
                intent.putExtra("android.intent.extra.STREAM", uri);
                ((Editing) this.editing).startActivity(Intent.createChooser(intent, "Share"));
                return;
            // Back handling is left entirely to the activity.
            case 1:
                ((Editing) this.editing).onBackPressed();
                return;
            default:
                throw null;
        }
    }

    public ShareClickListener(int mode, Object editing) {
        this.mode = mode;
        this.editing = editing;
    }
}
