package app.filter.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import app.prefs.ContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareImageClickListener implements View.OnClickListener {

    public final EditedImageAdapter owner;
    public final Bitmap bitmap;

    public ShareImageClickListener(EditedImageAdapter owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View it) {
        // Writes the bitmap to the cache folder and shares it through the file provider
        ContextHolder holder = new ContextHolder(this.owner.context);
        Bitmap bitmap = this.bitmap;
        // An undecodable image has no bitmap, so there is nothing to share.
        if (bitmap == null) return;
        // The file is always img.png, so each share overwrites the previous one.
        String fileName = "img";
        File imagesDir = null;
        try {
            imagesDir = new File(holder.context.getCacheDir(), "images");
            imagesDir.mkdirs();
            FileOutputStream stream = new FileOutputStream(imagesDir + "/" + fileName + ".png");
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException e) {
            // A write failure is logged and nothing is shared.
            Log.e(ContextHolder.TAG, "saveImgToCache error: " + bitmap, e);
            return;
        }
        File newFile = new File(imagesDir, fileName + ".png");
        // The authority is the package name plus ".fileprovider" and has to match the provider
        // declared for this app.
        Uri contentUri = FileProvider.getUriForFile(holder.context, holder.context.getPackageName() + ".fileprovider", newFile);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/png");
        shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
        this.owner.context.startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
