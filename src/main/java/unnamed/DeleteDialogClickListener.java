/*
 * Handles the buttons of a delete dialog shown over Editing. Mode 0 restores the delete button
 * pair through the view binding and dismisses the dialog. Mode 1 finishes the Editing activity and
 * then dismisses the dialog. Any other mode reaches throw null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import com.example.videotoimages.Activity.Editing.Editing;

public final class DeleteDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object editing;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Making ivDeleteShow visible and ivDeleteHide invisible returns the delete button
                // to its closed state before the dialog goes away.
                LinearLayout ivDeleteShow = Editing.getBinding((Editing) this.editing).ivDeleteShow;
                Intrinsics.checkNotNullExpressionValue(ivDeleteShow, "binding.ivDeleteShow");
                ivDeleteShow.setVisibility(View.VISIBLE);
                LinearLayout ivDeleteHide = Editing.getBinding((Editing) this.editing).ivDeleteHide;
                Intrinsics.checkNotNullExpressionValue(ivDeleteHide, "binding.ivDeleteHide");
                ivDeleteHide.setVisibility(View.INVISIBLE);
                ((android.app.Dialog) this.dialog).dismiss();
                return;
            }
            case 1: {
                ((Editing) this.editing).finish();
                ((android.app.Dialog) this.dialog).dismiss();
                return;
            }
            default:
                throw null;
        }
    }

    /**
     * The dialog is stored as Object and cast to Dialog only when dismissed.
     */
    public DeleteDialogClickListener(int mode, Object editing, Object dialog) {
        this.mode = mode;
        this.editing = editing;
        this.dialog = dialog;
    }
}
