/*
 * Switches the editor's rotate panel open or closed, as chosen by the mode given at construction,
 * by setting the visibility of views found through the Editing activity. Opening shows the rotate
 * panel with a slide-up animation and swaps the photo editor view for the crop view. It loads the
 * static Editing.editedBitmap into the crop view with cropping turned off, then returns the
 * filters, crop, text and background panels to their closed state and shows the delete button.
 * Closing only swaps the rotate show and hide buttons back and hides the panel. Each branch is
 * guarded by a button's visibility, so repeated clicks in the same direction do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.isseiaoki.simplecropview.CropImageView;
import com.videotoimages.converter.easyconverter.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

// Opens (0) or closes (1) the rotate panel of the editor.
public final class RotateToggleListener implements View.OnClickListener {
    /**
     * 0 opens the rotate panel and 1 closes it. editing must be an Editing activity,
     * because every step casts it.
     */
    public final int mode;
    /**
     * Cast to Editing on each use, so a different type fails with ClassCastException at the first
     * lookup of whichever branch runs.
     */
    public final Object editing;

    /**
     * Nothing is checked here. A bad mode or a bad editing value only shows up when onClick runs.
     */
    public RotateToggleListener(int mode, Object editing) {
        this.mode = mode;
        this.editing = editing;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            LinearLayout ivRotateShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateShow);
            // Throws NullPointerException naming the view if the lookup gave null, before any
            // visibility has changed.
            Intrinsics.checkNotNullExpressionValue(ivRotateShow, "ivRotateShow");
            // A VISIBLE show button means the panel is closed. The branch hides that button, so a
            // second open click does nothing and the animation and "rotate_btn_click" event are
            // not repeated.
            if (ivRotateShow.getVisibility() == View.VISIBLE) {
                LinearLayout ivRotateShowView = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateShow);
                Intrinsics.checkNotNullExpressionValue(ivRotateShowView, "ivRotateShow");
                ivRotateShowView.setVisibility(View.INVISIBLE);
                LinearLayout ivRotateHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateHide);
                Intrinsics.checkNotNullExpressionValue(ivRotateHide, "ivRotateHide");
                ivRotateHide.setVisibility(View.VISIBLE);
                RelativeLayout rlRotateInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlRotateInclude);
                Intrinsics.checkNotNullExpressionValue(rlRotateInclude, "rlRotateInclude");
                // The panel is made VISIBLE first so the slide-up animation started on it right
                // after is actually drawn.
                rlRotateInclude.setVisibility(View.VISIBLE);
                ((RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlRotateInclude)).startAnimation(
                        AnimationUtils.loadAnimation((com.example.videotoimages.Activity.Editing.Editing) editing, R.anim.slid_up));
                ((com.example.videotoimages.Activity.Editing.Editing) editing).logEvent("rotate_btn_click");
                // ivphotoView is hidden and ivCropImgView shown, the reverse of the background
                // listener's open branch. The rotate panel therefore works on the crop view while
                // it is open.
                PhotoEditorView ivphotoView = (PhotoEditorView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivphotoView);
                Intrinsics.checkNotNullExpressionValue(ivphotoView, "ivphotoView");
                ivphotoView.setVisibility(View.INVISIBLE);
                ImageView ivCropImgView = (CropImageView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropImgView);
                Intrinsics.checkNotNullExpressionValue(ivCropImgView, "ivCropImgView");
                // The view is made VISIBLE before it gets its bitmap. The next lines load the
                // static Editing.editedBitmap, so it shows whatever the activity last stored
                // there, and call setCropEnabled(false) to switch off cropping on the view.
                ivCropImgView.setVisibility(View.VISIBLE);
                ((CropImageView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropImgView)).setImageBitmap(com.example.videotoimages.Activity.Editing.Editing.editedBitmap);
                ((CropImageView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropImgView)).setCropEnabled(false);
                // Filters, crop, text and background are each put back to closed: show button
                // VISIBLE, hide button INVISIBLE, panel INVISIBLE.
                LinearLayout RlFiltersHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.RlFiltersHide);
                Intrinsics.checkNotNullExpressionValue(RlFiltersHide, "RlFiltersHide");
                RlFiltersHide.setVisibility(View.INVISIBLE);
                LinearLayout RlFiltersShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.RlFiltersShow);
                Intrinsics.checkNotNullExpressionValue(RlFiltersShow, "RlFiltersShow");
                RlFiltersShow.setVisibility(View.VISIBLE);
                RelativeLayout RlFiltersInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.RlFiltersInclude);
                Intrinsics.checkNotNullExpressionValue(RlFiltersInclude, "RlFiltersInclude");
                RlFiltersInclude.setVisibility(View.INVISIBLE);
                LinearLayout ivCropShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropShow);
                Intrinsics.checkNotNullExpressionValue(ivCropShow, "ivCropShow");
                ivCropShow.setVisibility(View.VISIBLE);
                LinearLayout ivCropHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropHide);
                Intrinsics.checkNotNullExpressionValue(ivCropHide, "ivCropHide");
                ivCropHide.setVisibility(View.INVISIBLE);
                RelativeLayout rlCroppingInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlCroppingInclude);
                Intrinsics.checkNotNullExpressionValue(rlCroppingInclude, "rlCroppingInclude");
                rlCroppingInclude.setVisibility(View.INVISIBLE);
                LinearLayout ivTextShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivTextShow);
                Intrinsics.checkNotNullExpressionValue(ivTextShow, "ivTextShow");
                ivTextShow.setVisibility(View.VISIBLE);
                LinearLayout ivTextHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivTextHide);
                Intrinsics.checkNotNullExpressionValue(ivTextHide, "ivTextHide");
                ivTextHide.setVisibility(View.INVISIBLE);
                RelativeLayout rlTextInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlTextInclude);
                Intrinsics.checkNotNullExpressionValue(rlTextInclude, "rlTextInclude");
                rlTextInclude.setVisibility(View.INVISIBLE);
                LinearLayout ivBackgroundShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivBackgroundShow);
                Intrinsics.checkNotNullExpressionValue(ivBackgroundShow, "ivBackgroundShow");
                ivBackgroundShow.setVisibility(View.VISIBLE);
                LinearLayout ivBackgroundHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivBackgroundHide);
                Intrinsics.checkNotNullExpressionValue(ivBackgroundHide, "ivBackgroundHide");
                ivBackgroundHide.setVisibility(View.INVISIBLE);
                RelativeLayout rlBackgroundInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlBackgroundInclude);
                Intrinsics.checkNotNullExpressionValue(rlBackgroundInclude, "rlBackgroundInclude");
                rlBackgroundInclude.setVisibility(View.INVISIBLE);
                // The background listener's open branch only hides ivDeleteHide. This branch also
                // makes ivDeleteShow VISIBLE.
                LinearLayout ivDeleteShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivDeleteShow);
                Intrinsics.checkNotNullExpressionValue(ivDeleteShow, "ivDeleteShow");
                ivDeleteShow.setVisibility(View.VISIBLE);
                LinearLayout ivDeleteHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivDeleteHide);
                Intrinsics.checkNotNullExpressionValue(ivDeleteHide, "ivDeleteHide");
                ivDeleteHide.setVisibility(View.INVISIBLE);
            }
        } else if (mode == 1) {
            // Acts only while the hide button is VISIBLE, the state mode 0 leaves, so closing
            // twice has no further effect.
            LinearLayout ivRotateHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateHide);
            Intrinsics.checkNotNullExpressionValue(ivRotateHide, "ivRotateHide");
            if (ivRotateHide.getVisibility() == View.VISIBLE) {
                LinearLayout ivRotateShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateShow);
                Intrinsics.checkNotNullExpressionValue(ivRotateShow, "ivRotateShow");
                ivRotateShow.setVisibility(View.VISIBLE);
                LinearLayout ivRotateHide2 = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateHide);
                Intrinsics.checkNotNullExpressionValue(ivRotateHide2, "ivRotateHide");
                ivRotateHide2.setVisibility(View.INVISIBLE);
                RelativeLayout rlRotateInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlRotateInclude);
                Intrinsics.checkNotNullExpressionValue(rlRotateInclude, "rlRotateInclude");
                // Closing does not restore ivphotoView or hide ivCropImgView. The crop view with
                // editedBitmap stays on screen until another handler switches them back, such as
                // the background listener's open branch.
                rlRotateInclude.setVisibility(View.INVISIBLE);
            }
        } else {
            // Only 0 and 1 are valid. Any other mode throws NullPointerException.
            throw null;
        }
    }
}
