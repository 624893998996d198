/*
 * Shows a full-screen splash in the saved language and spins an image. After two seconds it opens
 * DashboardActivity and finishes itself. The language code comes from the "currentCode"
 * preference, falls back to "en", and is applied again on resume and pause.
 */
package com.example.videotoimages.Activity.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.example.videotoimages.Activity.DashboardActivity;
import com.videotoimages.converter.easyconverter.R;

import app.base.BaseActivity;
import app.prefs.Preferences;

import java.util.HashMap;

public final class SplashScreen extends BaseActivity {
    /**
     * Maps view ids to views looked up once with findViewById. It is created lazily on first use.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features can't be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passed as both flags and mask.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The locale is applied before the layout is inflated.
        setLocale(this, Preferences.getInstance(this).prefs.getString("currentCode", "en"));
        setContentView(R.layout.activity_splash_screen);
        // Cached view lookup
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(R.id.iv_round_img));
        if (view == null) {
            view = findViewById(R.id.iv_round_img);
            this.viewCache.put(Integer.valueOf(R.id.iv_round_img), view);
        }
        ImageView splashImage = (ImageView) view;
        splashImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
        // Posting to the main looper runs the navigation on the UI thread after 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent(SplashScreen.this, DashboardActivity.class);
                SplashScreen.this.startActivity(intent);
                // Finishing the splash removes it from the back stack, so Back from the dashboard
                // does not return here.
                SplashScreen.this.finish();
            }
        }, 2000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        setLocale(this, Preferences.getInstance(this).prefs.getString("currentCode", "en"));
    }

    @Override
    public void onPause() {
        super.onPause();
        setLocale(this, Preferences.getInstance(this).prefs.getString("currentCode", "en"));
    }
}
