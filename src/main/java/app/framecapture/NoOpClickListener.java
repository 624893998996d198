/*
 * Click listener that ignores every click; the shared INSTANCE can be set on views that should
 * take taps without acting on them.
 */
package app.framecapture;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
