/*
 * Restores the text tool's toolbar button when it is clicked: if the hide-state button ivTextHide
 * is visible, the show-state button ivTextShow is made visible again and ivTextHide invisible;
 * otherwise the click does nothing.
 */
package app.editing.text;

import android.view.View;
import android.widget.LinearLayout;

import com.example.videotoimages.Activity.Editing.Editing;
import com.videotoimages.converter.easyconverter.R;

public final class TextToolCloseListener implements View.OnClickListener {

    public TextToolCloseListener(Editing editing) {
        this.editing = editing;
    }

    @Override
    public final void onClick(View it) {
        LinearLayout ivTextHide = (LinearLayout) editing.findViewCached(R.id.ivTextHide);
        LinearLayout textButton;
        if (ivTextHide.getVisibility() == View.VISIBLE) {
            textButton = (LinearLayout) editing.findViewCached(R.id.ivTextShow);
            textButton.setVisibility(View.VISIBLE);
            textButton = (LinearLayout) editing.findViewCached(R.id.ivTextHide);
            textButton.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Activity whose cached view lookup supplies both toolbar buttons.
     */
    public final Editing editing;

}
