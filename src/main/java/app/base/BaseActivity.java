/*
 * Base activity that lays content out behind a transparent status bar when created, switches the
 * locale of a given activity's resources, and recreates itself on restart once localNightMode has
 * been changed. onCreate resets localNightMode to unspecified after the superclass call, so a
 * subclass must change it later for a restart to recreate the screen.
 */
package app.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class BaseActivity extends AppCompatActivity {
    /**
     * Compared with MODE_NIGHT_UNSPECIFIED in onRestart; any other value causes recreate on the
     * next restart.
     */
    public int localNightMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onRestart compares against MODE_NIGHT_UNSPECIFIED, so recreate only happens if this
        // field is changed after creation.
        this.localNightMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
        // Lay the content out behind a transparent status bar
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Lets content extend under the status bar; combined with the transparent colour below,
        // the bar shows the content behind it.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public final void setLocale(Activity activity, String lang) {
        Locale locale = new Locale(lang);
        // Replaces the process-wide default locale, not just this activity's, so later
        // default-locale formatting uses it too.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Applies the new locale to the resources through a configuration update, keeping the
        // current display metrics.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        activity.getResources().updateConfiguration(configuration, null);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // With the value still unspecified, restarting keeps the current instance.
        if (AppCompatDelegate.MODE_NIGHT_UNSPECIFIED != this.localNightMode) {
            this.recreate();
        }

    }
}
