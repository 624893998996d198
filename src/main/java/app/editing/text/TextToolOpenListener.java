/*
 * Opens the text tool of the editing screen when its toolbar button is clicked. The click swaps
 * the text button into its hide state, slides the text panel up, and shows the photo editor view
 * instead of the crop view. It returns the filters, crop, rotate, background and delete tools to
 * their show state, hiding their panels where they have one. It then opens a
 * TextEditorDialogFragment seeded with empty text and white; the dialog's callback puts the text
 * button back and adds the entered text through the activity's photo editor. All views come
 * through Editing.findViewCached.
 */
package app.editing.text;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.editing.text.editor.TextEditorDialogFragment;

import com.example.videotoimages.Activity.Editing.Editing;
import com.isseiaoki.simplecropview.CropImageView;
import com.videotoimages.converter.easyconverter.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class TextToolOpenListener implements View.OnClickListener {

    public TextToolOpenListener(Editing editing) {
        this.editing = editing;
    }

    @Override
    public final void onClick(View it) {
        LinearLayout ivTextShow = (LinearLayout) this.editing.findViewCached(R.id.ivTextShow);
        // Acts only while the show-state button is visible, so a second click while the text tool
        // is already open neither restarts the animation nor opens another dialog.
        if (ivTextShow.getVisibility() == View.VISIBLE) {
            LinearLayout ivTextShow1 = (LinearLayout) this.editing.findViewCached(R.id.ivTextShow);
            ivTextShow1.setVisibility(View.INVISIBLE);
            LinearLayout ivTextHide = (LinearLayout) this.editing.findViewCached(R.id.ivTextHide);
            ivTextHide.setVisibility(View.VISIBLE);
            RelativeLayout rlTextInclude = (RelativeLayout) this.editing.findViewCached(R.id.rlTextInclude);

            Animation slideUp = AnimationUtils.loadAnimation(this.editing, R.anim.slid_up);
            rlTextInclude.startAnimation(slideUp);
            this.editing.logEvent("text_btn_click");
            // Switches the visible surface from the crop view to the photo editor view.
            PhotoEditorView ivphotoView = (PhotoEditorView) this.editing.findViewCached(R.id.ivphotoView);
            ivphotoView.setVisibility(View.VISIBLE);
            CropImageView ivCropImgView = (CropImageView) this.editing.findViewCached(R.id.ivCropImgView);
            ivCropImgView.setVisibility(View.INVISIBLE);
            // Each other tool is reset to its idle pair (show button visible, hide button
            // invisible) and its panel is hidden, so only the text tool appears active; the delete
            // tool has a button pair only.
            LinearLayout RlFiltersHide = (LinearLayout) this.editing.findViewCached(R.id.RlFiltersHide);
            RlFiltersHide.setVisibility(View.INVISIBLE);
            LinearLayout RlFiltersShow = (LinearLayout) this.editing.findViewCached(R.id.RlFiltersShow);
            RlFiltersShow.setVisibility(View.VISIBLE);
            RelativeLayout RlFiltersInclude = (RelativeLayout) this.editing.findViewCached(R.id.RlFiltersInclude);
            RlFiltersInclude.setVisibility(View.INVISIBLE);
            LinearLayout ivCropShow = (LinearLayout) this.editing.findViewCached(R.id.ivCropShow);
            ivCropShow.setVisibility(View.VISIBLE);
            LinearLayout ivCropHide = (LinearLayout) this.editing.findViewCached(R.id.ivCropHide);
            ivCropHide.setVisibility(View.INVISIBLE);
            RelativeLayout rlCroppingInclude = (RelativeLayout) this.editing.findViewCached(R.id.rlCroppingInclude);
            rlCroppingInclude.setVisibility(View.INVISIBLE);
            LinearLayout ivRotateShow = (LinearLayout) this.editing.findViewCached(R.id.ivRotateShow);
            ivRotateShow.setVisibility(View.VISIBLE);
            LinearLayout ivRotateHide = (LinearLayout) this.editing.findViewCached(R.id.ivRotateHide);
            ivRotateHide.setVisibility(View.INVISIBLE);
            RelativeLayout rlRotateInclude = (RelativeLayout) this.editing.findViewCached(R.id.rlRotateInclude);
            rlRotateInclude.setVisibility(View.INVISIBLE);
            LinearLayout ivBackgroundShow = (LinearLayout) this.editing.findViewCached(R.id.ivBackgroundShow);
            ivBackgroundShow.setVisibility(View.VISIBLE);
            LinearLayout ivBackgroundHide = (LinearLayout) this.editing.findViewCached(R.id.ivBackgroundHide);
            ivBackgroundHide.setVisibility(View.INVISIBLE);
            RelativeLayout rlBackgroundInclude = (RelativeLayout) this.editing.findViewCached(R.id.rlBackgroundInclude);
            rlBackgroundInclude.setVisibility(View.INVISIBLE);
            LinearLayout ivDeleteShow = (LinearLayout) this.editing.findViewCached(R.id.ivDeleteShow);
            ivDeleteShow.setVisibility(View.VISIBLE);
            LinearLayout ivDeleteHide = (LinearLayout) this.editing.findViewCached(R.id.ivDeleteHide);
            ivDeleteHide.setVisibility(View.INVISIBLE);

            FragmentActivity activity = editing;
            // Starting arguments for the dialog: empty text and the white colour resolved for this
            // activity.
            String inputText = "";
            int colorCode = ContextCompat.getColor(activity, R.color.white);

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            String fragName = TextEditorDialogFragment.TAG;
            // Bundle keys under which the dialog receives its starting text and colour.
            String inputTextKey = "extra_input_text";
            String colorCodeKey = "extra_color_code";
            Bundle bundle = new Bundle();
            bundle.putString(inputTextKey, inputText);
            bundle.putInt(colorCodeKey, colorCode);

            TextEditorDialogFragment editorDialogFragment = new TextEditorDialogFragment();

            editorDialogFragment.setArguments(bundle);
            // The dialog is attached under TextEditorDialogFragment.TAG through the activity's
            // support fragment manager.
            editorDialogFragment.show(fragmentManager, fragName);

            // The listener is set after show(); the fragment transaction that show() commits runs
            // later, so the field is already set when the dialog's views are created.
            editorDialogFragment.onTextEditorListener = new TextEditorDialogFragment.OnTextAddedListener() {
                @Override
                public void onTextAdded(String inputText, int colorCode) {
                    LinearLayout ivTextShow = (LinearLayout) TextToolOpenListener.this.editing.findViewCached(R.id.ivTextShow);
                    ivTextShow.setVisibility(View.VISIBLE);
                    LinearLayout ivTextHide = (LinearLayout) TextToolOpenListener.this.editing.findViewCached(R.id.ivTextHide);
                    ivTextHide.setVisibility(View.INVISIBLE);
                    // Adds the entered text in the chosen colour through the photo editor that
                    // Editing.getPhotoEditor returns for this activity.
                    Editing.getPhotoEditor(TextToolOpenListener.this.editing).addText(inputText, colorCode);
                }
            };
        }

    }

    /**
     * Activity that supplies the views, the event logging and the photo editor.
     */
    public final Editing editing;
}
