package app.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public int localNightMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onRestart compares against -100, so recreate only happens if this field is changed after
        // creation.
        this.localNightMode = -100;
        // Lay the content out behind a transparent status bar
        Window window = this.getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(1024);
        window.setStatusBarColor(0);
    }

    /**
     * Changes the process-wide default locale as well as this activity's resource configuration.
     */
    public final void setLocale(Activity activity, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        activity.getResources().updateConfiguration(configuration, null);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // With the value still -100, restarting keeps the current instance.
        if (-100 != this.localNightMode) {
            this.recreate();
        }

    }
}
