/*
 * Toggles the crop panel of the Editing screen. Mode 0 opens it and mode 1 closes it, and each
 * acts only while its own button of the ivCropShow/ivCropHide pair is visible. Opening swaps that
 * pair and shows and slides up rlCroppingInclude. It then puts a CropImageView, loaded from the
 * static Editing.editedBitmap, in place of the PhotoEditorView, and returns the filters, rotate,
 * text, background and delete button pairs to their closed state. Closing reverses only the crop
 * pair, the crop panel and the two image views.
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
 * One instance is built per button with a fixed mode. Whether the panel is open is read from the
 * views' visibility on every click, not stored here.
 */
public final class CropToggleListener implements View.OnClickListener {

    /**
     * 0 is the open button and 1 is the close button. Any other value reaches throw null, which
     * throws a NullPointerException on click.
     */
    public final int mode;
    /**
     * Held as Object and cast to Editing at each use, so an instance of any other type fails with
     * ClassCastException on the first click.
     */
    public final Object editing;

    @Override
    public final void onClick(View view) {
        // Every view below is looked up again through findViewCached, and each result goes through
        // the Kotlin null check, which throws if a lookup returns null.
        switch (this.mode) {
            case 0: {
                LinearLayout cropShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropShow);
                Intrinsics.checkNotNullExpressionValue(cropShow, "ivCropShow");
                // Guard: if ivCropShow is already INVISIBLE, for example because an earlier tap
                // opened the panel, the click falls through to return and nothing changes.
                if (cropShow.getVisibility() == View.VISIBLE) {

                    // INVISIBLE rather than GONE keeps each button's layout space, so the toolbar
                    // does not shift when the pair swaps.
                    LinearLayout ivCropShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropShow);
                    Intrinsics.checkNotNullExpressionValue(ivCropShow, "ivCropShow");
                    ivCropShow.setVisibility(View.INVISIBLE);
                    LinearLayout ivCropHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropHide);
                    Intrinsics.checkNotNullExpressionValue(ivCropHide, "ivCropHide");
                    ivCropHide.setVisibility(View.VISIBLE);
                    // The panel is made visible before slid_up starts on it, and the event is
                    // logged between the two steps.
                    RelativeLayout rlCroppingInclude = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlCroppingInclude);
                    Intrinsics.checkNotNullExpressionValue(rlCroppingInclude, "rlCroppingInclude");
                    rlCroppingInclude.setVisibility(View.VISIBLE);
                    ((Editing) this.editing).logEvent("cropping_btn_click");
                    ((RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlCroppingInclude)).startAnimation(AnimationUtils.loadAnimation((Editing) this.editing, R.anim.slid_up));
                    // The editor view is hidden and the crop view takes its place, showing
                    // whatever Editing.editedBitmap holds at the moment of the click.
                    PhotoEditorView ivphotoView = (PhotoEditorView) ((Editing) this.editing).findViewCached(R.id.ivphotoView);
                    Intrinsics.checkNotNullExpressionValue(ivphotoView, "ivphotoView");
                    ivphotoView.setVisibility(View.INVISIBLE);
                    ImageView ivCropImgView = (CropImageView) ((Editing) this.editing).findViewCached(R.id.ivCropImgView);
                    Intrinsics.checkNotNullExpressionValue(ivCropImgView, "ivCropImgView");
                    ivCropImgView.setVisibility(View.VISIBLE);
                    // The bitmap is set and cropping is enabled on the same view, fetched again
                    // for each call. Nothing in this listener reads the cropped result back.
                    CropImageView cropImageView = (CropImageView) ((Editing) this.editing).findViewCached(R.id.ivCropImgView);
                    cropImageView.setImageBitmap(Editing.editedBitmap);
                    ((CropImageView) ((Editing) this.editing).findViewCached(R.id.ivCropImgView)).setCropEnabled(true);
                    // From here on the other tools are forced closed. For each tool the show
                    // button becomes visible and the hide button and panel become invisible. For
                    // filters the hide button comes first.
                    LinearLayout RlFiltersHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersHide);
                    Intrinsics.checkNotNullExpressionValue(RlFiltersHide, "RlFiltersHide");
                    RlFiltersHide.setVisibility(View.INVISIBLE);
                    LinearLayout RlFiltersShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersShow);
                    Intrinsics.checkNotNullExpressionValue(RlFiltersShow, "RlFiltersShow");
                    RlFiltersShow.setVisibility(View.VISIBLE);
                    RelativeLayout RlFiltersInclude = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.RlFiltersInclude);
                    Intrinsics.checkNotNullExpressionValue(RlFiltersInclude, "RlFiltersInclude");
                    RlFiltersInclude.setVisibility(View.INVISIBLE);
                    // Rotate, text and background follow the same three-view pattern, so the crop
                    // panel is the only panel left open after this click.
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
                    // Delete has only a button pair and no panel here, so it is reset by swapping
                    // the pair alone.
                    LinearLayout ivDeleteShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivDeleteShow);
                    Intrinsics.checkNotNullExpressionValue(ivDeleteShow, "ivDeleteShow");
                    ivDeleteShow.setVisibility(View.VISIBLE);
                    LinearLayout ivDeleteHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivDeleteHide);
                    Intrinsics.checkNotNullExpressionValue(ivDeleteHide, "ivDeleteHide");
                    ivDeleteHide.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 1: {
                // Mode 1 mirrors the guard of mode 0 on the other button. A tap while ivCropHide
                // is INVISIBLE does nothing.
                LinearLayout cropHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropHide);
                Intrinsics.checkNotNullExpressionValue(cropHide, "ivCropHide");
                if (cropHide.getVisibility() == View.VISIBLE) {

                    LinearLayout ivCropShow = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropShow);
                    Intrinsics.checkNotNullExpressionValue(ivCropShow, "ivCropShow");
                    ivCropShow.setVisibility(View.VISIBLE);
                    LinearLayout ivCropHide = (LinearLayout) ((Editing) this.editing).findViewCached(R.id.ivCropHide);
                    Intrinsics.checkNotNullExpressionValue(ivCropHide, "ivCropHide");
                    ivCropHide.setVisibility(View.INVISIBLE);
                    RelativeLayout rlCroppingInclude = (RelativeLayout) ((Editing) this.editing).findViewCached(R.id.rlCroppingInclude);
                    Intrinsics.checkNotNullExpressionValue(rlCroppingInclude, "rlCroppingInclude");
                    rlCroppingInclude.setVisibility(View.INVISIBLE);
                    // The editor view is restored and the crop view hidden. Editing.editedBitmap
                    // and the other tools' views are left unchanged on this path.
                    PhotoEditorView ivphotoView = (PhotoEditorView) ((Editing) this.editing).findViewCached(R.id.ivphotoView);
                    Intrinsics.checkNotNullExpressionValue(ivphotoView, "ivphotoView");
                    ivphotoView.setVisibility(View.VISIBLE);
                    ImageView ivCropImgView = (CropImageView) ((Editing) this.editing).findViewCached(R.id.ivCropImgView);
                    Intrinsics.checkNotNullExpressionValue(ivCropImgView, "ivCropImgView");
                    ivCropImgView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            // Reached only for a mode other than 0 or 1. throw null raises a NullPointerException.
            default:
                throw null;
        }
    }

    /**
     * Stores the mode and the activity without checking them, so a bad mode or a bad type shows up
     * only on the first click.
     */
    public CropToggleListener(int mode, Object editing) {
        this.mode = mode;
        this.editing = editing;
    }

}
