/*
 * Lists the files Editing saved into editedImagesDir and reads the folder again each time the
 * screen resumes. Files are sorted by last-modified time, latest first, then turned into absolute
 * paths for EditedImageAdapter.
 */
package com.example.videotoimages.Activity.AllEditedImages;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.filter.adapter.EditedImageAdapter;
import app.prefs.Preferences;

import com.example.videotoimages.Activity.Editing.Editing;
import com.videotoimages.converter.easyconverter.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the images saved by the editor, newest first.
 */
public final class AllEditedImages extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = Preferences.getInstance(this).prefs.getString("currentCode", "en");
        setLocale(this, lang);
        setContentView(R.layout.activity_all_edited_images);
        // Dark status-bar icons, to stay readable on the white status bar set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listed again on every resume, so an image deleted in EditedImageFullShow is gone here.
        ArrayList<String> paths = new ArrayList<>();
        // editedImagesDir creates the folder first; listFiles still gives null if it cannot be
        // read, and the list then stays empty.
        File[] files = Editing.editedImagesDir(this).listFiles();
        if (files != null) {
            // b is compared before a, so a later time sorts earlier; equal times keep their order
            // because Arrays.sort on objects is stable.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // The adapter's listeners cast its context to Activity, so this activity is passed.
        ((RecyclerView) findViewById(R.id.rcv_edited_images)).setAdapter(new EditedImageAdapter(paths, this));
    }
}
