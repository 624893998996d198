/*
 * Holds a title text, two linear layouts and a subtitle text from a small ConstraintLayout;
 * EditorBinding keeps one as shapePicker. firstLayout and secondLayout are the third and fourth
 * arguments, which come before the sixth, extraLayout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding {
    public final TextView titleText;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final TextView subtitleText;




    public ToolbarBinding(ConstraintLayout rootView, TextView titleText,
                          LinearLayout firstLayout, LinearLayout secondLayout,
                          TextView subtitleText, LinearLayout extraLayout) {
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.subtitleText = subtitleText;


    }
}
