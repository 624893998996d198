package com.example.videotoimages.Activity.FrameCapture;

import android.content.Intent;
import android.os.Bundle;

import app.gallery.listeners.ImageItem;
import app.base.BaseActivity;

import com.example.videotoimages.Activity.Gallery.NewGalleryActivity;
import com.videotoimages.converter.easyconverter.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pass-through screen that forwards captured images to the gallery and finishes at once, so it
 * never stays on the back stack.
 */
public final class MiddleLikageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middle_likage);
        // The "Captured" extra is required; checkNotNull throws when it is absent.
        ArrayList s = getIntent().getParcelableArrayListExtra("Captured");
        Intrinsics.checkNotNull(s);
        imageList=s;
        ArrayList size = imageList;
        if (size == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageList");
        }
        size.size();
        Intent intent1=new Intent(this, NewGalleryActivity.class);
        ArrayList<ImageItem> imageList1 = imageList;
        if (imageList1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageList");
        }
        intent1.putParcelableArrayListExtra("Gallery", (ArrayList)imageList1);
        // The gallery receives "StripeActivity" under "Activity" as the caller tag.
        intent1.putExtra("Activity","StripeActivity");
        startActivity(intent1);
        finish();
    }

    public ArrayList<ImageItem> imageList;
    
}
