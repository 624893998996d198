/*
 * Full-screen viewer for one saved edited image. onCreate reads the path, decodes it into bitmap
 * and shows it. It then gives four buttons one EditedImageActionListener class, told apart by an
 * action index; the listeners reach the path through getImagePath.
 */
package com.example.videotoimages.Activity.AllEditedImages;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.base.BaseActivity;
import app.prefs.Preferences;

import com.videotoimages.converter.easyconverter.R;

import unnamed.EditedImageActionListener;

/**
 * Shows one edited image, whose file path comes in the "path" extra, with back, share, delete and
 * details actions.
 */
public final class EditedImageFullShow extends BaseActivity {
    /**
     * Absolute path from the "path" extra; null when the extra is missing.
     */
    public String imagePath;
    public Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = Preferences.getInstance(this).prefs.getString("currentCode", "en");
        setLocale(this, lang);
        setContentView(R.layout.activity_edited_image_full_show);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        imagePath = getIntent().getStringExtra("path");
        // decodeFile returns null for a missing or unreadable file, and the ImageView then shows
        // nothing.
        bitmap = BitmapFactory.decodeFile(imagePath);
        ((ImageView) findViewById(R.id.iv_full_image)).setImageBitmap(bitmap);
        // Index 0 back, 1 share, 2 delete, 3 info, matching the buttons each listener is attached
        // to.
        findViewById(R.id.btn_back).setOnClickListener(new EditedImageActionListener(0, this));
        findViewById(R.id.btn_share).setOnClickListener(new EditedImageActionListener(1, this));
        findViewById(R.id.btn_delete).setOnClickListener(new EditedImageActionListener(2, this));
        findViewById(R.id.btn_info).setOnClickListener(new EditedImageActionListener(3, this));
    }

    public static final String getImagePath(EditedImageFullShow activity) {
        return activity.imagePath;
    }
}
