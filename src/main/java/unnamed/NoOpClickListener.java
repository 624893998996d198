/*
 * A click listener for which every defined mode, 0 through 5, returns without doing anything. The
 * six static instances cover those modes, so callers can share them instead of building new ones.
 * A listener built with any other mode throws a NullPointerException through throw null when
 * clicked.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public final int mode;

    public static final NoOpClickListener FIRST  = new NoOpClickListener(0);
    public static final NoOpClickListener SECOND = new NoOpClickListener(1);
    public static final NoOpClickListener THIRD  = new NoOpClickListener(2);
    public static final NoOpClickListener FOURTH = new NoOpClickListener(3);
    public static final NoOpClickListener FIFTH  = new NoOpClickListener(4);
    public static final NoOpClickListener SIXTH  = new NoOpClickListener(5);

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3: {
                return;
            }
            case 4: {
                return;
            }
            case 5: {
                return;
            }
            default:
                throw null;
        }
    }

    public NoOpClickListener(int mode) {
        this.mode = mode;
    }
}
