/*
 * Stores one Context, given at construction, in a public and mutable field.
 */
package app.prefs;

import android.content.Context;

public class ContextHolder {
    public static final String TAG = "a";

    public Context context;


    public ContextHolder(Context context) {
        this.context = context;
    }


}
