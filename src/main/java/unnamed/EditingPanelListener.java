/*
 * Toggles the Editing screen's delete tool, shown as two LinearLayouts, ivDeleteShow and
 * ivDeleteHide, whose visibilities the code swaps. Mode 0 acts only while ivDeleteShow is visible.
 * It swaps the pair, puts every other tool (filters, crop, rotate, text, background) back to its
 * show icon with its panel hidden, brings the PhotoEditorView back in place of the crop view, and
 * opens a confirmation dialog. Mode 1 only reverses the icon swap. Every view is fetched through
 * findViewCached at the point of use and passed through an Intrinsics null check before it is
 * touched.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.videotoimages.Activity.Editing.Editing;
import com.isseiaoki.simplecropview.CropImageView;
import com.videotoimages.converter.easyconverter.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only modes 0 and 1 are handled; any other value makes onClick throw a NullPointerException.
 */
public final class EditingPanelListener implements View.OnClickListener {
    public final int mode;
    /**
     * Kept as Object and cast to Editing at every lookup, so the object passed in must be an
     * Editing instance.
     */
    public final Object editing;

    public EditingPanelListener(int mode, Object editing) {
        this.mode = mode;
        this.editing = editing;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            // Each Intrinsics check throws a NullPointerException naming the view if
            // findViewCached returns null, so a missing id fails at that point instead of later.
            LinearLayout ivDeleteHide = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivDeleteHide);
            Intrinsics.checkNotNullExpressionValue(ivDeleteHide, "ivDeleteHide");
            // This runs only while the delete button is in its active state.
            if (ivDeleteHide.getVisibility() == View.VISIBLE) {
                LinearLayout ivDeleteShow = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivDeleteShow);
                Intrinsics.checkNotNullExpressionValue(ivDeleteShow, "ivDeleteShow");
                // Both visibility changes run inside one click callback, so the screen is redrawn
                // only once, with the final pair.
                ivDeleteShow.setVisibility(View.VISIBLE);
                LinearLayout ivDeleteHideInner = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivDeleteHide);
                Intrinsics.checkNotNullExpressionValue(ivDeleteHideInner, "ivDeleteHide");
                ivDeleteHideInner.setVisibility(View.INVISIBLE);
            }

        } else {
            LinearLayout ivDeleteShow = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivDeleteShow);
            Intrinsics.checkNotNullExpressionValue(ivDeleteShow, "ivDeleteShow");
            // This guard makes further mode 0 clicks do nothing while ivDeleteShow stays hidden,
            // so this button cannot open a second dialog on top of the first.
            if (ivDeleteShow.getVisibility() == View.VISIBLE) {
                LinearLayout ivDeleteShowInner = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivDeleteShow);
                Intrinsics.checkNotNullExpressionValue(ivDeleteShowInner, "ivDeleteShow");
                ivDeleteShowInner.setVisibility(View.INVISIBLE);
                LinearLayout ivDeleteHide = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivDeleteHide);
                Intrinsics.checkNotNullExpressionValue(ivDeleteHide, "ivDeleteHide");
                ivDeleteHide.setVisibility(View.VISIBLE);
                // The editor canvas is made visible and the crop view hidden, so the canvas, not a
                // crop in progress, sits behind the dialog.
                PhotoEditorView ivPhotoView = (PhotoEditorView)((Editing)this.editing).findViewCached(R.id.ivphotoView);
                Intrinsics.checkNotNullExpressionValue(ivPhotoView, "ivphotoView");
                ivPhotoView.setVisibility(View.VISIBLE);
                CropImageView ivCropImageView = (CropImageView)((Editing)this.editing).findViewCached(R.id.ivCropImgView);
                Intrinsics.checkNotNullExpressionValue(ivCropImageView, "ivCropImgView");
                ivCropImageView.setVisibility(View.INVISIBLE);
                // Each tool from here on is reset the same way: its Show icon visible, its Hide
                // icon invisible and its included panel invisible. Filters set Hide before Show
                // while the others set Show first, which ends in the same state.
                LinearLayout RlFiltersHide = (LinearLayout)((Editing)this.editing).findViewCached(R.id.RlFiltersHide);
                Intrinsics.checkNotNullExpressionValue(RlFiltersHide, "RlFiltersHide");
                RlFiltersHide.setVisibility(View.INVISIBLE);
                LinearLayout RlFiltersShow = (LinearLayout)((Editing)this.editing).findViewCached(R.id.RlFiltersShow);
                Intrinsics.checkNotNullExpressionValue(RlFiltersShow, "RlFiltersShow");
                RlFiltersShow.setVisibility(View.VISIBLE);
                RelativeLayout RlFiltersInclude = (RelativeLayout)((Editing)this.editing).findViewCached(R.id.RlFiltersInclude);
                Intrinsics.checkNotNullExpressionValue(RlFiltersInclude, "RlFiltersInclude");
                RlFiltersInclude.setVisibility(View.INVISIBLE);
                LinearLayout ivCropShow = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivCropShow);
                Intrinsics.checkNotNullExpressionValue(ivCropShow, "ivCropShow");
                ivCropShow.setVisibility(View.VISIBLE);
                LinearLayout ivCropHide = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivCropHide);
                Intrinsics.checkNotNullExpressionValue(ivCropHide, "ivCropHide");
                ivCropHide.setVisibility(View.INVISIBLE);
                RelativeLayout rlCroppingInclude = (RelativeLayout)((Editing)this.editing).findViewCached(R.id.rlCroppingInclude);
                Intrinsics.checkNotNullExpressionValue(rlCroppingInclude, "rlCroppingInclude");
                rlCroppingInclude.setVisibility(View.INVISIBLE);
                LinearLayout ivRotateShow = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivRotateShow);
                Intrinsics.checkNotNullExpressionValue(ivRotateShow, "ivRotateShow");
                ivRotateShow.setVisibility(View.VISIBLE);
                LinearLayout ivRotateHide = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivRotateHide);
                Intrinsics.checkNotNullExpressionValue(ivRotateHide, "ivRotateHide");
                ivRotateHide.setVisibility(View.INVISIBLE);
                RelativeLayout rlRotateInclude = (RelativeLayout)((Editing)this.editing).findViewCached(R.id.rlRotateInclude);
                Intrinsics.checkNotNullExpressionValue(rlRotateInclude, "rlRotateInclude");
                rlRotateInclude.setVisibility(View.INVISIBLE);
                LinearLayout ivTextShow = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivTextShow);
                Intrinsics.checkNotNullExpressionValue(ivTextShow, "ivTextShow");
                ivTextShow.setVisibility(View.VISIBLE);
                LinearLayout ivTextHide = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivTextHide);
                Intrinsics.checkNotNullExpressionValue(ivTextHide, "ivTextHide");
                ivTextHide.setVisibility(View.INVISIBLE);
                RelativeLayout rlTextInclude = (RelativeLayout)((Editing)this.editing).findViewCached(R.id.rlTextInclude);
                Intrinsics.checkNotNullExpressionValue(rlTextInclude, "rlTextInclude");
                rlTextInclude.setVisibility(View.INVISIBLE);
                LinearLayout ivBackgroundShow = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivBackgroundShow);
                Intrinsics.checkNotNullExpressionValue(ivBackgroundShow, "ivBackgroundShow");
                ivBackgroundShow.setVisibility(View.VISIBLE);
                LinearLayout ivBackgroundHide = (LinearLayout)((Editing)this.editing).findViewCached(R.id.ivBackgroundHide);
                Intrinsics.checkNotNullExpressionValue(ivBackgroundHide, "ivBackgroundHide");
                ivBackgroundHide.setVisibility(View.INVISIBLE);
                RelativeLayout rlBackgroundInclude = (RelativeLayout)((Editing)this.editing).findViewCached(R.id.rlBackgroundInclude);
                Intrinsics.checkNotNullExpressionValue(rlBackgroundInclude, "rlBackgroundInclude");
                rlBackgroundInclude.setVisibility(View.INVISIBLE);
                // The same Editing instance is the dialog builder's Context and the target handed
                // to both dialog listeners.
                Editing editingInner = (Editing)this.editing;

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(editingInner);
                LayoutInflater inflater = editingInner.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "(this).layoutInflater");
                View dialogView = inflater.inflate(R.layout.dialog_delete, null);
                Intrinsics.checkNotNullExpressionValue(dialogView, "inflater.inflate(R.layout.dialog_delete, null)");
                dialogBuilder.setView(dialogView);
                // One local first holds the cancel view, then the delete view, and each is
                // null-checked before the cast to TextView.
                View button = dialogView.findViewById(R.id.tv_cancel);
                Intrinsics.checkNotNullExpressionValue(button, "dialogView.findViewById(R.id.tv_cancel)");
                TextView tvCancel = (TextView)button;
                button = dialogView.findViewById(R.id.tv_delete);
                Intrinsics.checkNotNullExpressionValue(button, "dialogView.findViewById(R.id.tv_delete)");
                TextView tvDelete = (TextView)button;
                // The dialog is created before the listeners are wired because both
                // DeleteDialogClickListener instances take it as an argument.
                Dialog dialog = dialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent ColorDrawable means only the layout's own background
                    // shows, not the default dialog frame.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Centering gets its own getWindow call and null check, separate from the
                // background step above.
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setGravity(Gravity.CENTER);
                }

                // With cancelling turned off, neither the back key nor an outside touch closes the
                // dialog, so closing it is left to the two buttons' listeners.
                dialog.setCancelable(false);
                // Both listeners share the same Editing and dialog; mode 0 is wired to cancel and
                // mode 1 to delete.
                tvCancel.setOnClickListener(new DeleteDialogClickListener(0, editingInner, dialog));
                tvDelete.setOnClickListener(new DeleteDialogClickListener(1, editingInner, dialog));
                dialog.show();
            }
        }
    }
}
