/*
 * Logs fmt and the throwable's stack trace as an error under the "Checks" tag.
 */
package app.prefs;

import android.util.Log;

public final class Checks {

    public static void logError(String fmt, Throwable ex) {
        Log.e("Checks", fmt, ex);
    }
}
