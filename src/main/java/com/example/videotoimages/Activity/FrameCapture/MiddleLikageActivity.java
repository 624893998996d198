/*
 * Relays the list of captured images to the gallery screen and then closes itself. It reads the
 * "Captured" parcelable list extra, stores it in imageList, and starts NewGalleryActivity with
 * that list under "Gallery" and "StripeActivity" under "Activity".
 */
package com.example.videotoimages.Activity.FrameCapture;

import android.content.Intent;
import android.os.Bundle;

import app.gallery.listeners.ImageItem;
import app.base.BaseActivity;

import com.example.videotoimages.Activity.Gallery.NewGalleryActivity;
import com.videotoimages.converter.easyconverter.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MiddleLikageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middle_likage);
        ArrayList captured = getIntent().getParcelableArrayListExtra("Captured");
        // A missing "Captured" extra makes this throw, so the gallery is never opened.
        Intrinsics.checkNotNull(captured);
        imageList=captured;
        ArrayList images = imageList;
        if (images == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageList");
        }
        Intent intent=new Intent(this, NewGalleryActivity.class);
        ArrayList<ImageItem> galleryImages = imageList;
        if (galleryImages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageList");
        }
        intent.putParcelableArrayListExtra("Gallery", galleryImages);
        intent.putExtra("Activity","StripeActivity");
        startActivity(intent);
        // Finishing right after starting the gallery keeps this relay screen out of the back
        // stack.
        finish();
    }

    public ArrayList<ImageItem> imageList;
    
}
