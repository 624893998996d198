/*
 * Routes clicks from the full-screen edited-image screen to one of four actions on an
 * EditedImageFullShow, chosen by the int mode. Mode 0 goes back. Mode 1 writes the activity's
 * current bitmap to a timestamped PNG and hands it to a share chooser. Mode 2 opens a delete
 * confirmation dialog, and mode 3 opens a MetadataDialog built from the image file's name, size
 * and modification time. One class serves several buttons, each instance built with its own mode,
 * and it keeps no state beyond its two final fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.dialog.MetadataDialog;
import com.example.videotoimages.Activity.AllEditedImages.EditedImageFullShow;
import com.videotoimages.converter.easyconverter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final and set once, so an instance can stay attached to its button and be
 * clicked any number of times.
 */
public final class EditedImageActionListener implements View.OnClickListener {
    /**
     * Only 0 to 3 are handled; any other value reaches throw null, which raises a
     * NullPointerException when the button is clicked.
     */
    public final int mode;
    /**
     * Stored untyped and cast to EditedImageFullShow inside every branch, so the object passed in
     * must be that activity for every mode.
     */
    public final Object activity;

    public EditedImageActionListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Mode 0 falls through to the final else, which only delegates to the activity's back
            // handling.
            if (this.mode != 0) {
                FileOutputStream outputStream;
                Uri photoURI;
                Intent shareIntent;
                String photoFilePath;
                if (this.mode != 1) {
                    if (this.mode != 2) {
                        if (this.mode != 3) {
                            throw null;
                        }

                        // The image path comes from the activity's static accessor at click time
                        // and is read twice, once for the File and once for the dialog.
                        File imageFile = new File(EditedImageFullShow.getImagePath((EditedImageFullShow)this.activity));
                        String name = imageFile.getName();
                        Date date = new Date(imageFile.lastModified());
                        long size = imageFile.length();
                        // size / 1024 is integer division, so the figure is truncated kilobytes: a
                        // 5000-byte file shows 4, and any file under 1024 bytes shows 0.
                        Dialog dialog = new MetadataDialog((EditedImageFullShow)this.activity, name, String.valueOf(size / 1024), date.toString(), EditedImageFullShow.getImagePath((EditedImageFullShow)this.activity));
                        // A touch outside the dialog no longer dismisses it; this call leaves the
                        // back key unchanged.
                        dialog.setCanceledOnTouchOutside(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }

                        dialog.show();
                    } else {
                        // The activity is used as the builder's Context, and it is also the target
                        // that the delete button's listener acts on.
                        Activity activity = (EditedImageFullShow)this.activity;
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                        LayoutInflater inflater = activity.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(inflater, "(this).layoutInflater");
                        View dialogView = inflater.inflate(R.layout.dialog_delete, null);
                        Intrinsics.checkNotNullExpressionValue(dialogView, "inflater.inflate(R.layout.dialog_delete, null)");
                        dialogBuilder.setView(dialogView);
                        TextView tvCancel = (TextView)dialogView.findViewById(R.id.tv_cancel);
                        TextView tvDelete = (TextView)dialogView.findViewById(R.id.tv_delete);
                        // The dialog is created before the button listeners are attached because
                        // both of them need a reference to it.
                        Dialog dialog = dialogBuilder.create();
                        Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }

                        tvCancel.setOnClickListener(new DeleteOrDismissListener(0, dialog));
                        // Cancel gets the dialog so it can dismiss it. Delete closes the dialog, then
                        // deletes through the activity.
                        tvDelete.setOnClickListener(v -> { dialog.dismiss(); new DeleteOrDismissListener(1, activity).onClick(v); });
                        dialog.show();
                    }
                } else {
                    // If the activity never set its bitmap, Kotlin's uninitialized-property
                    // exception is thrown and no file is written.
                    Bitmap bitmap = ((EditedImageFullShow)this.activity).bitmap;
                    if (bitmap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mbitmap");
                        throw null;
                    } else {
                        // The preferred target is a folder named after the app's name string
                        // inside the app-specific external Pictures directory.
                        File mediaStorageDir = ((EditedImageFullShow)this.activity).getExternalFilesDir("Pictures");
                        File folder = new File((mediaStorageDir), ((EditedImageFullShow)this.activity).getResources().getString(R.string.app_name));
                        // mkdirs also returns false when the folder already exists, so its result
                        // is ignored and exists() decides instead; the app's internal files
                        // directory is the fallback.
                        folder.mkdirs();
                        if (folder.exists()) {
                            folder = new File(folder.getAbsolutePath());
                        } else {
                            folder = new File(((EditedImageFullShow)this.activity).getFilesDir().getAbsolutePath());
                        }

                        // The name is 14 digits (day, month, year, hour, minute, second) with no
                        // separators. Two shares within the same second therefore use the same
                        // file name.
                        File photoFile = new File((folder),  (new SimpleDateFormat("ddMMyyyyHHmmss", Locale.US)).format(System.currentTimeMillis()) + ".png");
                        outputStream = null;

                        try {
                            outputStream = new FileOutputStream(photoFile);

                            // PNG is lossless, so the quality argument 100 does not change the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        } catch (Exception writeException) {
                            writeException.printStackTrace();
                            // A failed write returns before any share intent is built, and the
                            // finally block closes the stream before the method leaves.
                            return;
                        } finally {
                            try {
                                Intrinsics.checkNotNull(outputStream);
                                outputStream.close();
                            } catch (Exception closeException) {
                                closeException.printStackTrace();
                            }

                        }

                        photoFilePath = photoFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(photoFilePath, "photoFile.absolutePath");
                        // getUriForFile turns the path into a content URI under this authority,
                        // which must match a FileProvider the app declares, or the call throws.
                        // The receiving app reads the image through this URI instead of the raw
                        // path.
                        photoURI = FileProvider.getUriForFile((EditedImageFullShow)this.activity, "com.videotoimages.converter.easyconverter.fileprovider", new File(photoFilePath));
                        // ACTION_SEND with the image/png type and EXTRA_STREAM lists every app
                        // that accepts a single PNG in a chooser titled Share.
                        shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/png");
                        shareIntent.putExtra("android.intent.extra.STREAM", photoURI);
                        ((EditedImageFullShow)this.activity).startActivity(Intent.createChooser(shareIntent, "Share"));
                    }
                }
            } else {
                ((EditedImageFullShow)this.activity).onBackPressed();
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

}
