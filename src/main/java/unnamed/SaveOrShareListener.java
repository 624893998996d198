/*
 * Performs one of three click actions on an ImageEditor target, chosen by type. Type 0 saves the
 * image at the editor's path as a JPEG in a shared Pictures folder, has the media scanner index it
 * and shows a toast; type 1 writes a PNG copy to app storage and shares it through a FileProvider
 * URI; type 2 closes the editor. Write failures are printed and end the click, while an
 * IOException from reading the source is rethrown unchecked.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.editing.handlers.MediaScanListener;
import app.prefs.Preferences;

import com.example.videotoimages.Activity.ImageEditor.ImageEditor;
import com.videotoimages.converter.easyconverter.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SaveOrShareListener implements View.OnClickListener {
    public final int type;

    public SaveOrShareListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        // Any other type throws NullPointerException.
                        throw null;
                    } else {
                        ((ImageEditor) this.target).finish();
                    }
                } else {
                    ImageEditor imageEditor = (ImageEditor) this.target;
                    Bitmap bitmap;
                    // Only opening and closing this input can raise the IOException handled at the
                    // bottom.
                    try (FileInputStream in = new FileInputStream(new File(ImageEditor.getImagePath((ImageEditor) this.target)))) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    File externalFilesDir = imageEditor.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File file = new File(externalFilesDir, imageEditor.getResources().getString(R.string.app_name));
                    // When the directory still does not exist after mkdirs, the copy falls back to
                    // the app's internal files directory.
                    file.mkdirs();
                    if (!file.exists()) {
                        file = imageEditor.getFilesDir();
                    }
                    // The name holds the date and the time to the second: 2:05:30 pm gives 140530.
                    File shareFile = new File(file, new SimpleDateFormat("ddMMyyyyHHmmss", Locale.US).format(Long.valueOf(System.currentTimeMillis())) + ".png");
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(shareFile);
                        // PNG is lossless, so compress ignores the quality value 100.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed write ends the click before any share intent is built.
                        return;
                    } finally {
                        try {
                            fileOutputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String absolutePath = shareFile.getAbsolutePath();
                    File sharedFile = new File(absolutePath);
                    // getUriForFile throws IllegalArgumentException for a file outside the
                    // provider's configured paths, so both the external folder and the internal
                    // fallback must be covered there.
                    Uri uri = FileProvider.getUriForFile(imageEditor, "com.videotoimages.converter.easyconverter.fileprovider", sharedFile);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    imageEditor.startActivity(Intent.createChooser(intent, "Share"));
                }
            } else {
                ImageEditor imageEditor = (ImageEditor) this.target;
                Bitmap bitmap;
                try (FileInputStream in = new FileInputStream(new File(ImageEditor.getImagePath((ImageEditor) this.target)))) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // Saved images go under the shared public Pictures directory, unlike share copies,
                // which stay in app-specific storage.
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Easy_Converter");
                folder.mkdirs();
                // The part after T is the 24-hour time, so 2:05:30 pm gives T140530; saves within
                // the same second get the same name.
                String timeStamp = new SimpleDateFormat("yyyyMMdd'T'HHmmss").format(new Date());
                StringBuilder sb = new StringBuilder();
                sb.append("Image-");
                sb.append(timeStamp);
                sb.append(".jpg");
                File imageFile = new File(folder, sb.toString());
                // A name clash from a save in the same second replaces the earlier file.
                if (imageFile.exists()) {
                    imageFile.delete();
                }
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    Preferences preferences = Preferences.instance;
                    int quality = preferences.getQuality();
                    // Quality 0 maps to JPEG 75, 1 to 60 and 2 to 100; any other value compresses
                    // nothing, leaving an empty file that is still scanned and announced.
                    if (quality == 0) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
                    } else if (quality == 1) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                    } else if (quality == 2) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    out.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here skips both the scan and the toast.
                    return;
                }
                String absolutePath = imageFile.toString();
                // Scanning runs only once the image is written.
                MediaScannerConnection.scanFile(imageEditor, new String[]{absolutePath}, null, new MediaScanListener());
                Toast.makeText((ImageEditor) this.target, R.string.toast_save_image, Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            // Only an IOException from the input streams reaches here; it is rethrown unchanged
            // because onClick cannot declare checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing checks it; the RuntimeException return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
