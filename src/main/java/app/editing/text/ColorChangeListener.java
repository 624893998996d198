/*
 * Color-slider listener that copies the slider's current colour into the shared
 * Editing.selectedColor each time the colour changes; it reads the slider itself and does not use
 * the callback's arguments.
 */
package app.editing.text;

import com.example.videotoimages.Activity.Editing.Editing;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ColorChangeListener implements ColorSeekBar.OnColorChangeListener
{
    public final Editing editing;

    @Override
    public final void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color)
    {
        Editing.selectedColor = Editing.getBinding(editing).rlincludedBackgroundid.colorSlider.getColor();
    }

    public ColorChangeListener(Editing editing)
    {
        super();
        this.editing = editing;
    }
}
