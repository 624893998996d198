/*
 * Holds the color slider and the two text views of a color picker layout, all set once by the
 * constructor; EditorBinding exposes one of these as its colorPicker field.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ColorPickerBinding {
    public final ColorSeekBar colorSlider;

    public final TextView labelText;

    public final TextView valueText;






    public ColorPickerBinding(LinearLayout rootView, ColorSeekBar colorSeekBar,
                              LinearLayout valueLayout,
                              TextView labelText,
                              TextView valueText) {
        this.colorSlider = colorSeekBar;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
