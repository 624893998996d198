/*
 * Handles two background controls of the Editing screen. Both modes hide the background panel and
 * swap its show and hide icons back; mode 0 then clears the shared static selectedColor and
 * removes the editor layout's padding, while mode 1 paints selectedColor as the editor layout's
 * background.
 */
package unnamed;

import android.view.View;

import com.example.videotoimages.Activity.Editing.Editing;

public final class EditingBackgroundListener implements View.OnClickListener {
    public final int mode;
    public final Object editing;

    public EditingBackgroundListener(int mode, Object editing) {
        this.mode = mode;
        this.editing = editing;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            Editing.getBinding((Editing)editing).rlBackgroundInclude.setVisibility(View.INVISIBLE);
            Editing.getBinding((Editing)editing).ivBackgroundShow.setVisibility(View.VISIBLE);
            Editing.getBinding((Editing)editing).ivBackgroundHide.setVisibility(View.INVISIBLE);
            // selectedColor is used as a colour int here.
            Editing.getBinding((Editing)editing).editorLayout.setBackgroundColor(Editing.selectedColor);
        } else {
            Editing.getBinding((Editing)editing).rlBackgroundInclude.setVisibility(View.INVISIBLE);
            Editing.getBinding((Editing)editing).ivBackgroundShow.setVisibility(View.VISIBLE);
            Editing.getBinding((Editing)editing).ivBackgroundHide.setVisibility(View.INVISIBLE);
            // Because selectedColor is reset here, a later mode 1 click paints colour int 0, which
            // is fully transparent.
            Editing.selectedColor = 0;
            Editing.getBinding((Editing)editing).editorLayout.setPadding(0, 0, 0, 0);
        }
    }
}
