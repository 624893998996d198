package unnamed;

import kotlin.jvm.internal.Intrinsics;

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
 * Click handler for the filters panel. Mode 0 opens it and mode 1 closes it. editing must be an
 * Editing instance, or every cast below fails.
 */
public final class FiltersToggleListener implements View.OnClickListener {

    public final int mode;
    public final Object editing;

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 or 1 reaches throw null, which throws a NullPointerException on
        // the click.
        switch (this.mode) {
            case 0: {
                LinearLayout filtersShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersShow);
                Intrinsics.checkNotNullExpressionValue(filtersShow, "RlFiltersShow");
                // Opening acts only while the show button is visible (0 is View.VISIBLE), so
                // tapping again while the panel is open does nothing.
                if (filtersShow.getVisibility() == 0) {

                    // Swap the button pair. Hide becomes visible and show becomes invisible (4 is
                    // View.INVISIBLE, so the view keeps its layout space).
                    LinearLayout linearLayout = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersHide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "RlFiltersHide");
                    linearLayout.setVisibility(0);
                    LinearLayout linearLayout2 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersShow);
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "RlFiltersShow");
                    linearLayout2.setVisibility(4);
                    RelativeLayout relativeLayout = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersInclude);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "RlFiltersInclude");
                    // The panel is made visible before its slide-up animation starts, so the
                    // animation plays on a shown view.
                    relativeLayout.setVisibility(0);
                    ((RelativeLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersInclude)).startAnimation(AnimationUtils.loadAnimation((Editing) this.editing, R.anim.slid_up));
                    ((Editing) this.editing).logEvent("filter_btn_click");
                    // Put every other tool (crop, rotate, text, background, delete) back to its
                    // closed state, so only the filters panel stays open.
                    LinearLayout linearLayout3 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropShow);
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "ivCropShow");
                    linearLayout3.setVisibility(0);
                    LinearLayout linearLayout4 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropHide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "ivCropHide");
                    linearLayout4.setVisibility(4);
                    RelativeLayout relativeLayout2 = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlCroppingInclude);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "rlCroppingInclude");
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
                    // Filters work on the photo editor view. It is shown again and the crop view
                    // is hidden, since crop mode may have left them the other way round.
                    PhotoEditorView ivphotoView = (PhotoEditorView) ((Editing) this.editing).findViewCached(R.id.ivphotoView);
                    Intrinsics.checkNotNullExpressionValue(ivphotoView, "ivphotoView");
                    ivphotoView.setVisibility(0);
                    ImageView ivCropImgView = (CropImageView) ((Editing) this.editing).findViewCached(R.id.ivCropImgView);
                    Intrinsics.checkNotNullExpressionValue(ivCropImgView, "ivCropImgView");
                    ivCropImgView.setVisibility(4);
                    // Brush drawing is turned off while filtering.
                    Editing.getPhotoEditor((Editing) this.editing).setBrushDrawingMode(false);
                }
                return;
            }
            case 1: {
                LinearLayout filtersHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersHide);
                Intrinsics.checkNotNullExpressionValue(filtersHide, "RlFiltersHide");
                // Closing acts only while the hide button is visible. It swaps the button pair
                // back and hides the panel. It leaves the other tools and the image views as they
                // are.
                if (filtersHide.getVisibility() == 0) {

                    LinearLayout linearLayout14 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersHide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout14, "RlFiltersHide");
                    linearLayout14.setVisibility(4);
                    LinearLayout linearLayout15 = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersShow);
                    Intrinsics.checkNotNullExpressionValue(linearLayout15, "RlFiltersShow");
                    linearLayout15.setVisibility(0);
                    RelativeLayout relativeLayout7 = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersInclude);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout7, "RlFiltersInclude");
                    relativeLayout7.setVisibility(4);

                }
                return;
            }
            default:
                throw null;
        }
    }

    /**
     * mode is not range-checked here, so a value outside 0..1 fails only on the first click.
     */
    public FiltersToggleListener(int mode, Object editing) {
        this.mode = mode;
        this.editing = editing;
    }


}
