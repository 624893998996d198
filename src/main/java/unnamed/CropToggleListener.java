package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.videotoimages.Activity.Editing.Editing;
import com.isseiaoki.simplecropview.CropImageView;
import com.videotoimages.converter.easyconverter.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Click handler for the crop panel. Mode 0 opens it and mode 1 closes it. editing must be an
 * Editing instance.
 */
public final class CropToggleListener implements View.OnClickListener {

    public final int mode;
    public final Object editing;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                LinearLayout cropShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropShow);
                Intrinsics.checkNotNullExpressionValue(cropShow, "ivCropShow");
                // Opening acts only while the crop show button is visible, so a second tap while
                // cropping changes nothing.
                if (cropShow.getVisibility() == 0) {

                    LinearLayout linearLayout = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropShow);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "ivCropShow");
                    linearLayout.setVisibility(4);
                    LinearLayout linearLayout2 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropHide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "ivCropHide");
                    linearLayout2.setVisibility(0);
                    RelativeLayout relativeLayout = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlCroppingInclude);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlCroppingInclude");
                    // The panel is made visible before its slide-up animation starts.
                    relativeLayout.setVisibility(0);
                    ((Editing) this.editing).logEvent("cropping_btn_click");
                    ((RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlCroppingInclude)).startAnimation(AnimationUtils.loadAnimation((Editing) this.editing, R.anim.slid_up));
                    // Cropping uses a separate CropImageView. The photo editor view is hidden and
                    // the crop view takes its place.
                    PhotoEditorView ivphotoView = (PhotoEditorView) ((Editing) this.editing).findViewCached(R.id.ivphotoView);
                    Intrinsics.checkNotNullExpressionValue(ivphotoView, "ivphotoView");
                    ivphotoView.setVisibility(4);
                    ImageView ivCropImgView = (CropImageView) ((Editing) this.editing).findViewCached(R.id.ivCropImgView);
                    Intrinsics.checkNotNullExpressionValue(ivCropImgView, "ivCropImgView");
                    ivCropImgView.setVisibility(0);
                    CropImageView cropImageView = (CropImageView) ((Editing) this.editing).findViewCached(R.id.ivCropImgView);
                    Bitmap bitmap = Editing.originalBitmap;
                    // The crop view is loaded with Editing.editedBitmap rather than the original,
                    // so earlier edits carry into the crop. Cropping is re-enabled each time the
                    // panel opens.
                    cropImageView.setImageBitmap(Editing.editedBitmap);
                    ((CropImageView) ((Editing) this.editing).findViewCached(R.id.ivCropImgView)).setCropEnabled(true);
                    // Put every other tool (filters, rotate, text, background, delete) back to its
                    // closed state, so only the crop panel is open. Unlike the filters handler,
                    // this path leaves the brush mode untouched.
                    LinearLayout linearLayout3 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersHide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "RlFiltersHide");
                    linearLayout3.setVisibility(4);
                    LinearLayout linearLayout4 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersShow);
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "RlFiltersShow");
                    linearLayout4.setVisibility(0);
                    RelativeLayout relativeLayout2 = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersInclude);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "RlFiltersInclude");
                    relativeLayout2.setVisibility(4);
                    LinearLayout linearLayout5 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivRotateShow);
                    Intrinsics.checkNotNullExpressionValue(linearLayout5, "ivRotateShow");
                    linearLayout5.setVisibility(0);
                    LinearLayout linearLayout6 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivRotateHide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout6, "ivRotateHide");
                    linearLayout6.setVisibility(4);
                    RelativeLayout relativeLayout3 = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlRotateInclude);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "rlRotateInclude");
                    relativeLayout3.setVisibility(4);
                    LinearLayout linearLayout7 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivTextShow);
                    Intrinsics.checkNotNullExpressionValue(linearLayout7, "ivTextShow");
                    linearLayout7.setVisibility(0);
                    LinearLayout linearLayout8 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivTextHide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout8, "ivTextHide");
                    linearLayout8.setVisibility(4);
                    RelativeLayout relativeLayout4 = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlTextInclude);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout4, "rlTextInclude");
                    relativeLayout4.setVisibility(4);
                    LinearLayout linearLayout9 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivBackgroundShow);
                    Intrinsics.checkNotNullExpressionValue(linearLayout9, "ivBackgroundShow");
                    linearLayout9.setVisibility(0);
                    LinearLayout linearLayout10 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivBackgroundHide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout10, "ivBackgroundHide");
                    linearLayout10.setVisibility(4);
                    RelativeLayout relativeLayout5 = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlBackgroundInclude);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout5, "rlBackgroundInclude");
                    relativeLayout5.setVisibility(4);
                    LinearLayout linearLayout11 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivDeleteShow);
                    Intrinsics.checkNotNullExpressionValue(linearLayout11, "ivDeleteShow");
                    linearLayout11.setVisibility(0);
                    LinearLayout linearLayout12 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivDeleteHide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout12, "ivDeleteHide");
                    linearLayout12.setVisibility(4);
                }
                return;
            }
            case 1: {
                LinearLayout cropHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropHide);
                Intrinsics.checkNotNullExpressionValue(cropHide, "ivCropHide");
                // Closing acts only while the hide button is visible. It restores the button pair
                // and hides the panel.
                if (cropHide.getVisibility() == 0) {

                    LinearLayout linearLayout14 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropShow);
                    Intrinsics.checkNotNullExpressionValue(linearLayout14, "ivCropShow");
                    linearLayout14.setVisibility(0);
                    LinearLayout linearLayout15 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropHide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout15, "ivCropHide");
                    linearLayout15.setVisibility(4);
                    RelativeLayout relativeLayout7 = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlCroppingInclude);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout7, "rlCroppingInclude");
                    relativeLayout7.setVisibility(4);
                    // Only visibility changes here. The photo editor view comes back and
                    // Editing.editedBitmap is left as it was.
                    PhotoEditorView ivphotoView2 = (PhotoEditorView) ((Editing) this.editing).findViewCached(R.id.ivphotoView);
                    Intrinsics.checkNotNullExpressionValue(ivphotoView2, "ivphotoView");
                    ivphotoView2.setVisibility(0);
                    ImageView ivCropImgView2 = (CropImageView) ((Editing) this.editing).findViewCached(R.id.ivCropImgView);
                    Intrinsics.checkNotNullExpressionValue(ivCropImgView2, "ivCropImgView");
                    ivCropImgView2.setVisibility(4);
                }
                return;
            }
            default:
                // Any other mode throws a NullPointerException on the click.
                throw null;
        }
    }

    public CropToggleListener(int mode, Object editing) {
        this.mode = mode;
        this.editing = editing;
    }

}
