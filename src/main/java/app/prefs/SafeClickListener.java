/*
 * Drops repeated taps on a view. A click runs the wrapped action only if at least intervalMillis
 * have passed on the elapsedRealtime clock since the last click that ran.
 */
package app.prefs;

import kotlin.Unit;

import android.os.SystemClock;
import android.view.View;

public final class SafeClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final kotlin.jvm.functions.Function1<View, Unit> action;
    public int intervalMillis;

    @Override
    public void onClick(View view) {
        // Rejected taps don't reset the timer. With a 1000 ms interval, taps at 5000 and 5600 ms
        // run only once, and a tap at 6000 ms runs again because the gap equals the interval.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= ((long) this.intervalMillis)) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            this.action.invoke(view);
        }
    }

    // Bit 0 of defaultsMask selects the default interval of 1000 ms.
    public SafeClickListener(int intervalMillis, kotlin.jvm.functions.Function1<View, Unit> onSafeClick, int defaultsMask) {
        // Mask 1 with intervalMillis 300 gives 1000, while mask 0 keeps 300.
        if ((defaultsMask & 1) != 0) {
            intervalMillis = 1000;
        }
        this.intervalMillis = intervalMillis;
        this.action = onSafeClick;
    }
}
