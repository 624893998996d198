/*
 * Screen listing the albums that FrameCacheManager reports. The list is rebuilt in onResume, and
 * choosing an album opens NewGalleryActivity for that album.
 */
package com.example.videotoimages.Activity.AllAlbums;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlbumAdapter;
import app.base.BaseActivity;
import app.framecapture.FrameCacheManager;
import app.gallery.albums.BackClickListener;
import app.gallery.listeners.AlbumInfo;
import app.prefs.Preferences;

import com.example.videotoimages.Activity.Gallery.NewGalleryActivity;
import com.videotoimages.converter.easyconverter.R;

/**
 * Lists the saved albums; tapping one opens it in the gallery.
 */
public final class AllAlbums extends BaseActivity implements AlbumAdapter.AlbumSelectListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language code from preferences, "en" when none is saved; it runs before setContentView
        // so the layout inflates with that language.
        setLocale(this, Preferences.getInstance(this).prefs.getString("currentCode", "en"));
        setContentView(R.layout.activity_all_albums);
        findViewById(R.id.tv_back).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every show, since the gallery can rename an album.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcv_albums);
        // A new adapter replaces the old one on each resume, so the list starts again from the
        // top.
        recyclerView.setAdapter(new AlbumAdapter(this, new FrameCacheManager().listAlbums(), this));
    }

    @Override
    public void onAlbumSelected(AlbumInfo albumInfo, int position, String name) {
        Intent intent = new Intent(this, NewGalleryActivity.class);
        // The gallery gets the album by its name alone under "AlbumName"; "Activity" marks the
        // caller as "AlbumActivity".
        intent.putExtra("Activity", "AlbumActivity");
        intent.putExtra("AlbumName", name);
        startActivity(intent);
    }
}
