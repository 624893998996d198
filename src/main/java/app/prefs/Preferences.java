/*
 * Wraps one private SharedPreferences file behind a lazily built shared instance, and reads or
 * writes a quality setting and a premium flag.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    public static Preferences instance;

    public final SharedPreferences prefs;

    public Preferences(Context context) {
        this.prefs = context.getSharedPreferences("WhistleSharedPrefDB", Context.MODE_PRIVATE);
    }


    public static Preferences getInstance(Context context) {
        // The first caller's context builds the instance; contexts passed in later calls are
        // ignored.
        if (instance == null) {
            instance = new Preferences(context);
        }
        return instance;
    }




    public int getQuality() {
        // Returns 0 when no quality has been saved yet.
        return this.prefs.getInt("quality", 0);
    }

    public boolean isPremium() {
        return this.prefs.getBoolean("PREMIUM", false);
    }


    public void setQuality(int quality) {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // getQuality sees the new value immediately.
        this.prefs.edit().putInt("quality", quality).apply();
    }


}
