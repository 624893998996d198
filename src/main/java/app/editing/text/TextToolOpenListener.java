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

import x.m.b.c0;
import x.m.b.p;

import y.a.a.j;
import y.a.a.m;
import y.a.a.q;
import y.a.a.w_2;
import y.a.a.x_2;

/**
 * Click handler that opens the text tool on the editing screen. It puts every other tool back to
 * its closed state, then opens the text editor dialog.
 */
public final class TextToolOpenListener implements View.OnClickListener {

    public TextToolOpenListener(Editing editing) {
        this.editing = editing;
    }

    @Override
    public final void onClick(View it) {
        // Acts only while the text tool's show button is visible, meaning the tool is closed. A
        // click while it is open does nothing.
        LinearLayout ivTextShow = (LinearLayout) this.editing.findViewCached(R.id.ivTextShow);
        if (ivTextShow.getVisibility() == View.VISIBLE) {
            LinearLayout ivTextShow1 = (LinearLayout) this.editing.findViewCached(R.id.ivTextShow);
            ivTextShow1.setVisibility(View.INVISIBLE);
            LinearLayout ivTextHide = (LinearLayout) this.editing.findViewCached(R.id.ivTextHide);
            ivTextHide.setVisibility(View.VISIBLE);
            RelativeLayout rl_textInclude = (RelativeLayout) this.editing.findViewCached(R.id.rlTextInclude);

            // Only the text panel is animated. The other tool panels below are simply made
            // invisible.
            Animation slideUp = AnimationUtils.loadAnimation(this.editing, R.anim.slid_up);
            rl_textInclude.startAnimation(slideUp);
            this.editing.logEvent("text_btn_click");
            // Text is placed on the photo editor view, so that view is shown and the crop view is
            // hidden.
            PhotoEditorView pv = (PhotoEditorView) this.editing.findViewCached(R.id.ivphotoView);
            pv.setVisibility(View.VISIBLE);
            CropImageView cv = (CropImageView) this.editing.findViewCached(R.id.ivCropImgView);
            cv.setVisibility(View.INVISIBLE);
            // Filters, crop, rotate, background and delete each return to closed: show button
            // visible, hide button and panel invisible.
            LinearLayout iv_flitersHide = (LinearLayout) this.editing.findViewCached(R.id.RlFiltersHide);
            iv_flitersHide.setVisibility(View.INVISIBLE);
            LinearLayout iv_flitersShow = (LinearLayout) this.editing.findViewCached(R.id.RlFiltersShow);
            iv_flitersShow.setVisibility(View.VISIBLE);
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

            p activity = editing;
            // The dialog starts with empty text and the app's white colour.
            String inputText = "";
            int colorCode = x.i.c.a.b(activity, R.color.white);

            c0 fragmentManager = activity.r();
            String fragName = TextEditorDialogFragment.TAG;
            // Keys under which the starting text and colour travel in the dialog's bundle.
            String extra_input_text = "extra_input_text";
            String extra_color_code = "extra_color_code";
            Bundle bundle = new Bundle();
            bundle.putString(extra_input_text, inputText);
            bundle.putInt(extra_color_code, colorCode);

            TextEditorDialogFragment editorDialogFragment = new TextEditorDialogFragment();

            editorDialogFragment.s0(bundle);
            editorDialogFragment.t0 = false;
            editorDialogFragment.u0 = true;
            x.m.b.a transaction = new x.m.b.a(fragmentManager);
            transaction.c(0, editorDialogFragment, fragName, 1);
            transaction.g(false);

            // Receives the entered text and chosen colour. It returns the text tool's buttons to
            // closed and adds one new text view to the editor.
            editorDialogFragment.onTextEditorListener = new TextEditorDialogFragment.OnTextAddedListener() {
                @Override
                public void onTextAdded(String inputText, int colorCode) {
                    LinearLayout ivTextShow = (LinearLayout) TextToolOpenListener.this.editing.findViewCached(R.id.ivTextShow);
                    ivTextShow.setVisibility(View.VISIBLE);
                    LinearLayout ivTextHide = (LinearLayout) TextToolOpenListener.this.editing.findViewCached(R.id.ivTextHide);
                    ivTextHide.setVisibility(View.INVISIBLE);
                    // Only the colour is put in this map, so the loop below applies that one
                    // entry. The other cases handle other keys of the same type.
                    HashMap styleBuilder = new HashMap();
                    styleBuilder.put(x_2.COLOR, colorCode);
                    q photoEditor = (q) Editing.getPhotoEditor(TextToolOpenListener.this.editing);

                    // Brush drawing is switched off before the text view is built and added.
                    photoEditor.d.setBrushDrawingMode(false);
                    boolean isZoomable = photoEditor.g;
                    m textAttributes =
                            new m(null, photoEditor.a, photoEditor.c, isZoomable, null, photoEditor.b);
                    w_2 textGraphic = new w_2(photoEditor.a, textAttributes, photoEditor.b, null, photoEditor.h);
                    textGraphic.h.setText(inputText);

                    Set styles = styleBuilder.entrySet();
                    TextView textView = textGraphic.h;
                    // apply each style to the text view, chosen by the style's ordinal
                    for (Map.Entry style : (Set<Map.Entry>) styles) {
                        // Dispatch is by the key's ordinal, so reordering that type's constants
                        // would change which setter runs for each entry.
                        switch (((x_2) style.getKey()).ordinal()) {
                            case 0:
                                textView.setTextSize(((Float) style.getValue()).floatValue());
                                break;
                            case 1:
                                textView.setTextColor(((Integer) style.getValue()).intValue());
                                break;
                            case 2:
                                textView.setGravity((Integer) style.getValue());
                                break;
                            case 3:
                                textView.setTypeface((Typeface) style.getValue());
                                break;
                            case 4:
                                // A background may be a Drawable or a colour int. Any other value
                                // type is ignored.
                                if (style.getValue() instanceof Drawable) {
                                    textView.setBackground((Drawable) style.getValue());
                                } else if (style.getValue() instanceof Integer) {
                                    textView.setBackgroundColor((Integer) style.getValue());
                                }
                                break;
                            case 5:
                                // A non-Integer appearance value is ignored.
                                if (style.getValue() instanceof Integer) {
                                    int appearance = (Integer) style.getValue();
                                    // setTextAppearance(int) exists only from API 23. The break
                                    // skips the older two-argument call, which earlier versions
                                    // use instead.
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        textView.setTextAppearance(appearance);
                                        break;
                                    }

                                    textView.setTextAppearance(textView.getContext(), appearance);
                                }
                                break;
                        }
                    }

                    photoEditor.f.a();
                    j views = photoEditor.h;
                    View addedView = textGraphic.a;
                    // add the new text view centred in the editor
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The new text view is sized to its content and centred in the parent.
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    // The view is added to the layout first, then appended to the list held
                    // alongside it.
                    views.a.addView(addedView, params);
                    views.b.b.add(addedView);
                    photoEditor.b.a = textGraphic.a;
                }
            };
        }

    }

    public final Editing editing;
}
