/*
 * Toggles the filters panel of Editing. Mode 0 opens it and mode 1 closes it, each only while its
 * own button of the RlFiltersShow/RlFiltersHide pair is visible. Opening shows and slides up
 * RlFiltersInclude and logs an event. It then returns the crop, rotate, text, background and
 * delete pairs to their closed state, switches from the crop view back to the PhotoEditorView and
 * turns brush drawing off. Closing changes only the filters pair and panel. Views are looked up
 * again on each click, and each lookup is checked for null.
 */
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
 * The only state kept is the mode. Whether the panel is open is read from the views' visibility on
 * every click.
 */
public final class FiltersToggleListener implements View.OnClickListener {

    /**
     * 0 is the open button and 1 is the close button. Any other value reaches throw null and
     * throws a NullPointerException when clicked.
     */
    public final int mode;
    /**
     * Cast to Editing at each use, so any other type fails with ClassCastException on the first
     * click.
     */
    public final Object editing;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                LinearLayout filtersShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersShow);
                Intrinsics.checkNotNullExpressionValue(filtersShow, "RlFiltersShow");
                // Opening acts only while the show button is visible, so tapping again while the
                // panel is open does nothing.
                if (filtersShow.getVisibility() == View.VISIBLE) {

                    // Swap the button pair. Hide becomes visible and show becomes invisible (the
                    // view keeps its layout space).
                    LinearLayout RlFiltersHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersHide);
                    Intrinsics.checkNotNullExpressionValue(RlFiltersHide, "RlFiltersHide");
                    RlFiltersHide.setVisibility(View.VISIBLE);
                    LinearLayout RlFiltersShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersShow);
                    Intrinsics.checkNotNullExpressionValue(RlFiltersShow, "RlFiltersShow");
                    RlFiltersShow.setVisibility(View.INVISIBLE);
                    // The panel is made visible before slid_up starts on it, the same order
                    // CropToggleListener uses. The event is logged after the animation starts.
                    RelativeLayout RlFiltersInclude = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersInclude);
                    Intrinsics.checkNotNullExpressionValue(RlFiltersInclude, "RlFiltersInclude");
                    RlFiltersInclude.setVisibility(View.VISIBLE);
                    ((RelativeLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersInclude)).startAnimation(AnimationUtils.loadAnimation((Editing) this.editing, R.anim.slid_up));
                    ((Editing) this.editing).logEvent("filter_btn_click");
                    // The crop tool is closed: its button pair is reset and rlCroppingInclude is
                    // hidden. The crop image view is handled further down.
                    LinearLayout ivCropShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropShow);
                    Intrinsics.checkNotNullExpressionValue(ivCropShow, "ivCropShow");
                    ivCropShow.setVisibility(View.VISIBLE);
                    LinearLayout ivCropHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropHide);
                    Intrinsics.checkNotNullExpressionValue(ivCropHide, "ivCropHide");
                    ivCropHide.setVisibility(View.INVISIBLE);
                    RelativeLayout rlCroppingInclude = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlCroppingInclude);
                    Intrinsics.checkNotNullExpressionValue(rlCroppingInclude, "rlCroppingInclude");
                    rlCroppingInclude.setVisibility(View.INVISIBLE);
                    // Rotate, text and background get the same treatment: the show button becomes
                    // visible and the hide button and panel become invisible. Afterwards the
                    // filters panel is the only one open.
                    LinearLayout ivRotateShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivRotateShow);
                    Intrinsics.checkNotNullExpressionValue(ivRotateShow, "ivRotateShow");
                    ivRotateShow.setVisibility(View.VISIBLE);
                    LinearLayout ivRotateHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivRotateHide);
                    Intrinsics.checkNotNullExpressionValue(ivRotateHide, "ivRotateHide");
                    ivRotateHide.setVisibility(View.INVISIBLE);
                    RelativeLayout rlRotateInclude = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlRotateInclude);
                    Intrinsics.checkNotNullExpressionValue(rlRotateInclude, "rlRotateInclude");
                    rlRotateInclude.setVisibility(View.INVISIBLE);
                    LinearLayout ivTextShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivTextShow);
                    Intrinsics.checkNotNullExpressionValue(ivTextShow, "ivTextShow");
                    ivTextShow.setVisibility(View.VISIBLE);
                    LinearLayout ivTextHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivTextHide);
                    Intrinsics.checkNotNullExpressionValue(ivTextHide, "ivTextHide");
                    ivTextHide.setVisibility(View.INVISIBLE);
                    RelativeLayout rlTextInclude = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlTextInclude);
                    Intrinsics.checkNotNullExpressionValue(rlTextInclude, "rlTextInclude");
                    rlTextInclude.setVisibility(View.INVISIBLE);
                    LinearLayout ivBackgroundShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivBackgroundShow);
                    Intrinsics.checkNotNullExpressionValue(ivBackgroundShow, "ivBackgroundShow");
                    ivBackgroundShow.setVisibility(View.VISIBLE);
                    LinearLayout ivBackgroundHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivBackgroundHide);
                    Intrinsics.checkNotNullExpressionValue(ivBackgroundHide, "ivBackgroundHide");
                    ivBackgroundHide.setVisibility(View.INVISIBLE);
                    RelativeLayout rlBackgroundInclude = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlBackgroundInclude);
                    Intrinsics.checkNotNullExpressionValue(rlBackgroundInclude, "rlBackgroundInclude");
                    rlBackgroundInclude.setVisibility(View.INVISIBLE);
                    // Delete has only a button pair, so it is reset without a panel.
                    LinearLayout ivDeleteShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivDeleteShow);
                    Intrinsics.checkNotNullExpressionValue(ivDeleteShow, "ivDeleteShow");
                    ivDeleteShow.setVisibility(View.VISIBLE);
                    LinearLayout ivDeleteHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivDeleteHide);
                    Intrinsics.checkNotNullExpressionValue(ivDeleteHide, "ivDeleteHide");
                    ivDeleteHide.setVisibility(View.INVISIBLE);
                    // If the crop panel was open, ivCropImgView was on screen in place of
                    // ivphotoView, and these calls switch back. Neither call reads the crop view's
                    // image, so no crop made there reaches Editing.editedBitmap on this path.
                    PhotoEditorView ivphotoView = (PhotoEditorView) ((Editing) this.editing).findViewCached(R.id.ivphotoView);
                    Intrinsics.checkNotNullExpressionValue(ivphotoView, "ivphotoView");
                    ivphotoView.setVisibility(View.VISIBLE);
                    ImageView ivCropImgView = (CropImageView) ((Editing) this.editing).findViewCached(R.id.ivCropImgView);
                    Intrinsics.checkNotNullExpressionValue(ivCropImgView, "ivCropImgView");
                    ivCropImgView.setVisibility(View.INVISIBLE);
                    // Brush drawing is turned off while filtering.
                    Editing.getPhotoEditor((Editing) this.editing).setBrushDrawingMode(false);
                }
                return;
            }
            case 1: {
                // Mode 1 mirrors the guard on the other button. A tap while RlFiltersHide is
                // INVISIBLE does nothing.
                LinearLayout filtersHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersHide);
                Intrinsics.checkNotNullExpressionValue(filtersHide, "RlFiltersHide");
                if (filtersHide.getVisibility() == View.VISIBLE) {

                    // Closing only swaps the filters pair and hides its panel. Brush mode, the
                    // image views and the other tools stay as they are.
                    LinearLayout RlFiltersHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersHide);
                    Intrinsics.checkNotNullExpressionValue(RlFiltersHide, "RlFiltersHide");
                    RlFiltersHide.setVisibility(View.INVISIBLE);
                    LinearLayout RlFiltersShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersShow);
                    Intrinsics.checkNotNullExpressionValue(RlFiltersShow, "RlFiltersShow");
                    RlFiltersShow.setVisibility(View.VISIBLE);
                    RelativeLayout RlFiltersInclude = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersInclude);
                    Intrinsics.checkNotNullExpressionValue(RlFiltersInclude, "RlFiltersInclude");
                    RlFiltersInclude.setVisibility(View.INVISIBLE);

                }
                return;
            }
            default:
                // Reached only for a mode other than 0 or 1.
                throw null;
        }
    }

    /**
     * Stores the mode and the activity without checking them.
     */
    public FiltersToggleListener(int mode, Object editing) {
        this.mode = mode;
        this.editing = editing;
    }


}
