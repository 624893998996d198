/*
 * Switches the editor's background color panel open or closed, as chosen by the mode given at
 * construction, by setting the visibility of views looked up through the Editing activity. Opening
 * works like a radio group. The background panel and its hide button are shown, the filters, crop,
 * rotate and text panels are each put back in their closed state, and the photo editor view takes
 * the place of the crop view. Both branches read the static Editing.selectedColor and paint it
 * onto editorLayout from the activity's binding. Each branch first checks a show or hide button,
 * so a click that finds the panel already in the target state changes nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.isseiaoki.simplecropview.CropImageView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.videotoimages.converter.easyconverter.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

// Opens (0) or closes (1) the background color panel of the editor.
public final class BackgroundToggleListener implements View.OnClickListener {
    /**
     * 0 opens the background panel and 1 closes it. editing must be an Editing activity,
     * because every step casts it.
     */
    public final int mode;
    /**
     * Held as Object and cast to Editing at every use. A wrong type fails with ClassCastException
     * at the first cast of the branch that runs, and the listener keeps the activity reachable for
     * as long as a view holds the listener.
     */
    public final Object editing;

    /**
     * No checks run here. An out-of-range mode or a wrongly typed editing only fails once onClick
     * runs.
     */
    public BackgroundToggleListener(int mode, Object editing) {
        this.mode = mode;
        this.editing = editing;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            LinearLayout ivBackgroundShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivBackgroundShow);
            // checkNotNullExpressionValue throws NullPointerException, with the given name in its
            // message, if the lookup returned null. A layout without this view therefore fails
            // here, before any visibility has changed.
            Intrinsics.checkNotNullExpressionValue(ivBackgroundShow, "ivBackgroundShow");
            // A VISIBLE show button marks the panel as closed. This branch leaves that button
            // INVISIBLE, so a second open click does nothing, and the animation and log event run
            // once per opening.
            if (ivBackgroundShow.getVisibility() == View.VISIBLE) {
                LinearLayout ivBackgroundShowView = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivBackgroundShow);
                Intrinsics.checkNotNullExpressionValue(ivBackgroundShowView, "ivBackgroundShow");
                ivBackgroundShowView.setVisibility(View.INVISIBLE);
                LinearLayout ivBackgroundHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivBackgroundHide);
                Intrinsics.checkNotNullExpressionValue(ivBackgroundHide, "ivBackgroundHide");
                ivBackgroundHide.setVisibility(View.VISIBLE);
                RelativeLayout rlBackgroundInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlBackgroundInclude);
                Intrinsics.checkNotNullExpressionValue(rlBackgroundInclude, "rlBackgroundInclude");
                // The panel is made VISIBLE before the slide-up animation starts on it, because an
                // animation on an invisible view is not drawn.
                rlBackgroundInclude.setVisibility(View.VISIBLE);
                ((RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlBackgroundInclude)).startAnimation(
                        AnimationUtils.loadAnimation((com.example.videotoimages.Activity.Editing.Editing) editing, R.anim.slid_up));
                ((com.example.videotoimages.Activity.Editing.Editing) editing).logEvent("background_color_btn_click");
                // The photo editor view is shown and the crop view hidden. This reverses what the
                // rotate listener's open branch sets, so opening this panel brings back the editor
                // view even if rotate left the crop view on screen.
                PhotoEditorView ivphotoView = (PhotoEditorView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivphotoView);
                Intrinsics.checkNotNullExpressionValue(ivphotoView, "ivphotoView");
                ivphotoView.setVisibility(View.VISIBLE);
                ImageView ivCropImgView = (CropImageView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropImgView);
                Intrinsics.checkNotNullExpressionValue(ivCropImgView, "ivCropImgView");
                ivCropImgView.setVisibility(View.INVISIBLE);
                // Filters, crop, rotate and text are each returned to their closed state: show
                // button VISIBLE, hide button INVISIBLE, panel INVISIBLE. Only one tool panel is
                // left open.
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
                LinearLayout ivRotateShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateShow);
                Intrinsics.checkNotNullExpressionValue(ivRotateShow, "ivRotateShow");
                ivRotateShow.setVisibility(View.VISIBLE);
                LinearLayout ivRotateHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateHide);
                Intrinsics.checkNotNullExpressionValue(ivRotateHide, "ivRotateHide");
                ivRotateHide.setVisibility(View.INVISIBLE);
                RelativeLayout rlRotateInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlRotateInclude);
                Intrinsics.checkNotNullExpressionValue(rlRotateInclude, "rlRotateInclude");
                rlRotateInclude.setVisibility(View.INVISIBLE);
                LinearLayout ivTextShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivTextShow);
                Intrinsics.checkNotNullExpressionValue(ivTextShow, "ivTextShow");
                ivTextShow.setVisibility(View.VISIBLE);
                LinearLayout ivTextHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivTextHide);
                Intrinsics.checkNotNullExpressionValue(ivTextHide, "ivTextHide");
                ivTextHide.setVisibility(View.INVISIBLE);
                RelativeLayout rlTextInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlTextInclude);
                Intrinsics.checkNotNullExpressionValue(rlTextInclude, "rlTextInclude");
                rlTextInclude.setVisibility(View.INVISIBLE);
                // For delete only the hide button is changed. ivDeleteShow keeps whatever
                // visibility it had before.
                LinearLayout ivDeleteHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivDeleteHide);
                Intrinsics.checkNotNullExpressionValue(ivDeleteHide, "ivDeleteHide");
                // After this, editorLayout gets 10 pixels of padding on each side. View.setPadding
                // takes raw pixels, so the inset does not scale with screen density.
                ivDeleteHide.setVisibility(View.INVISIBLE);
                (com.example.videotoimages.Activity.Editing.Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing)).editorLayout.setPadding(10, 10, 10, 10);
                // selectedColor is used as an ARGB color, and 0 means no choice. A fully
                // transparent color is therefore never applied, and the current background is
                // kept.
                if (com.example.videotoimages.Activity.Editing.Editing.selectedColor != 0) {
                    (com.example.videotoimages.Activity.Editing.Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing)).editorLayout.setBackgroundColor(com.example.videotoimages.Activity.Editing.Editing.selectedColor);
                }
            }
        } else if (mode == 1) {
            // Mode 1 acts only while the hide button is VISIBLE, which is the state mode 0 leaves
            // behind. Closing a panel that is already closed changes nothing.
            LinearLayout ivBackgroundHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivBackgroundHide);
            Intrinsics.checkNotNullExpressionValue(ivBackgroundHide, "ivBackgroundHide");
            if (ivBackgroundHide.getVisibility() == View.VISIBLE) {
                LinearLayout ivBackgroundShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivBackgroundShow);
                Intrinsics.checkNotNullExpressionValue(ivBackgroundShow, "ivBackgroundShow");
                ivBackgroundShow.setVisibility(View.VISIBLE);
                LinearLayout ivBackgroundHide2 = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivBackgroundHide);
                Intrinsics.checkNotNullExpressionValue(ivBackgroundHide2, "ivBackgroundHide");
                ivBackgroundHide2.setVisibility(View.INVISIBLE);
                RelativeLayout rlBackgroundInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlBackgroundInclude);
                Intrinsics.checkNotNullExpressionValue(rlBackgroundInclude, "rlBackgroundInclude");
                // Closing changes only the background controls. The other panels and the photo and
                // crop views stay as mode 0 left them.
                rlBackgroundInclude.setVisibility(View.INVISIBLE);
                // Unlike mode 0, a zero color is not left alone here. A nonzero value such as
                // 0xFFFF0000 is painted on editorLayout and also passed to the slider's
                // setColorBarPosition. With 0, the else branch paints the white color resource
                // instead.
                if (com.example.videotoimages.Activity.Editing.Editing.selectedColor != 0) {
                    (com.example.videotoimages.Activity.Editing.Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing)).editorLayout.setBackgroundColor(com.example.videotoimages.Activity.Editing.Editing.selectedColor);
                    // The slider is reached through the binding's included background layout, not
                    // through findViewCached. Its null check names that binding path.
                    ColorSeekBar colorSlider = com.example.videotoimages.Activity.Editing.Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedBackgroundid.colorSlider;
                    Intrinsics.checkNotNullExpressionValue(colorSlider, "binding.rlincludedBackgroundid.colorSlider");
                    colorSlider.setColorBarPosition(com.example.videotoimages.Activity.Editing.Editing.selectedColor);
                } else {
                    (com.example.videotoimages.Activity.Editing.Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing)).editorLayout.setBackgroundColor(
                            ((com.example.videotoimages.Activity.Editing.Editing) editing).getResources().getColor(R.color.white));
                }
            }
        } else {
            // Only 0 and 1 are valid. Any other mode throws NullPointerException.
            throw null;
        }
    }
}
