/*
 * Home screen. It applies the saved language, loads the album list and wires the menu buttons. The
 * banner ad is requested only when Preferences reports no premium purchase. Most buttons share
 * DashboardClickListener, told apart by an index, and settings goes through SafeClickListener. The
 * chosen video comes back in onActivityResult and goes to FrameCapture.
 */
package com.example.videotoimages.Activity;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.framecapture.FrameCacheManager;
import app.gallery.listeners.AlbumInfo;
import app.gallery.listeners.FinishClickListener;
import app.gallery.listeners.SettingsClickListener;
import app.gallery.listeners.ViewClickLambda;
import app.prefs.Preferences;
import app.prefs.SafeClickListener;

import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.videotoimages.converter.easyconverter.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DashboardClickListener;

/**
 * Home screen: select a video, all albums, edited images, pro version, settings and exit, with a
 * banner ad for users who have not bought the pro version.
 */
public final class DashboardActivity extends BaseActivity {
    /**
     * Read once in onCreate and not refreshed when the screen returns.
     */
    public ArrayList<AlbumInfo> albumList;
    public FrameCacheManager albumStore = new FrameCacheManager();
    /**
     * Assigned in onCreate; trackEvent throws if it runs before that.
     */
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocale(this, Preferences.getInstance(this).prefs.getString("currentCode", "en"));
        setContentView(R.layout.activity_dashboard);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Runs on the main thread while the screen is being created.
        albumList = albumStore.listAlbums();
        // Premium users get no ad request, so the banner stays empty.
        if (!Preferences.getInstance(this).isPremium()) {
            ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        }
        // 0 select video, 1 all albums, 2 edited images, 3 pro version dialog.
        findViewById(R.id.tv_select_video).setOnClickListener(new DashboardClickListener(0, this));
        findViewById(R.id.tv_all_albums).setOnClickListener(new DashboardClickListener(1, this));
        findViewById(R.id.tv_edited_images).setOnClickListener(new DashboardClickListener(2, this));
        findViewById(R.id.tv_premium).setOnClickListener(new DashboardClickListener(3, this));
        // Bit 0 of the mask selects the default interval of 1000 ms.
        findViewById(R.id.tv_settings).setOnClickListener(new SafeClickListener(0, new ViewClickLambda(new SettingsClickListener(this)), 1));
        findViewById(R.id.tv_exit).setOnClickListener(new FinishClickListener(this));
    }

    /**
     * Static accessor, so code holding only the activity reaches the same store.
     */
    public static final FrameCacheManager getAlbumStore(DashboardActivity dashboardActivity) {
        return dashboardActivity.albumStore;
    }

    /**
     * The bundle uses the event name as both key and value.
     */
    public void trackEvent(String event) {
        Bundle bundle = new Bundle();
        bundle.putString(event, event);
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // Throws UninitializedPropertyAccessException rather than a NullPointerException when
        // onCreate has not run yet.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        }
        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Request code 0 is the video chooser; the picked video's URI string goes to FrameCapture as
     * "video".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser gives another result code and nothing happens; on RESULT_OK, data
        // and its URI are used without null checks.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, FrameCapture.class);
            // Sent as a string, so FrameCapture has to parse it back into a URI.
            intent.putExtra("video", data.getData().toString());
            startActivity(intent);
        }
    }
}
