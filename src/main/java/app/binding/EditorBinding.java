/*
 * Gathers the editor screen's views into one object, including three nested bindings: a
 * ColorPickerBinding, a ToolbarBinding and a CropRatioBinding. The constructor receives the
 * layout's views in order and copies a set of them into final fields. Several of those fields have
 * names that differ from their arguments, so callers reach views through this object's field names
 * rather than the layout's.
 */
package app.binding;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.isseiaoki.simplecropview.CropImageView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class EditorBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout bottomLayout;

    public final LinearLayout toolsLayout;

    public final LinearLayout effectsLayout;

    public final ImageView sourceImage;

    public final LinearLayout brushLayout;
    public final LinearLayout textLayout;

    public final TextView titleText;

    public final PhotoEditorView photoEditorView;

    public final LinearLayout stickerLayout;


    public final RelativeLayout cropLayout;

    public final ColorPickerBinding colorPicker;

    public final ToolbarBinding shapePicker;

    public final CropRatioBinding cropRatio;




    /**
     * Arguments are positional and many share a type, as in the long runs of LinearLayout and
     * RelativeLayout parameters, so a swapped pair compiles without error.
     */
    public EditorBinding(ConstraintLayout rootView,
                         ImageView leftIcon, ImageView rightIcon,
                         HorizontalScrollView toolScroll, LinearLayout toolRow,
                         RelativeLayout actionBar, LinearLayout actionRow,
                         ImageView actionIcon,
                         ConstraintLayout constraintLayout,
                         ConstraintLayout wrapParentActionBar,
                         Guideline guideline100,
                         ListBinding listGrid1, ImageView ivCursorTurn,
                         ImageView ivPhotoTurn,
                         LinearLayout shapeParentLayout,
                         LinearLayout normalParentLayout,
                         ImageView imageBack,
                         LinearLayout  frameLayout,
                         CropImageView cropImageView,
                         LinearLayout filterParentLayout, LinearLayout brushParentLayout,
                         LinearLayout textParentLayout,
                         ImageView imageEraser,     ImageView imageUndo,
                         LinearLayout emojiParentLayout,
                         LinearLayout stickerParentLayout,
                         TextView textTitle,   ImageView imageSave,
                         LinearLayout cropParentLayout,
                         LinearLayout rotateParentLayout,
                         PhotoEditorView photoEditorView,
                         LinearLayout stickerScrollLayout,
                         RelativeLayout imageCropLayout, RelativeLayout
                                  imageEditCropDone, RelativeLayout brushEraserLayout,
                         RelativeLayout imageShapeLayout,
                         ColorPickerBinding colorPickerAction,
                         ToolbarBinding colorPickerTool,
                         CropRatioBinding cropMenuLayout,
                         CropRatioBinding cropImageActionLayout,
                         ImageView imageFlipAction, ImageView imageRotateAction,
                         ImageView imageFilterAction, ImageView imageCropAction,
                         TextView actionTitle) {
        this.rootView = rootView;
        // bottomLayout is the constraintLayout argument, not rootView or wrapParentActionBar.
        this.bottomLayout = constraintLayout;
        // toolsLayout is backed by shapeParentLayout, and effectsLayout by normalParentLayout.
        this.toolsLayout = shapeParentLayout;
        this.effectsLayout = normalParentLayout;
        // sourceImage is the imageBack argument.
        this.sourceImage = imageBack;
        this.brushLayout = brushParentLayout;
        this.textLayout = textParentLayout;
        this.titleText = textTitle;
        this.photoEditorView = photoEditorView;
        // stickerLayout is stickerScrollLayout, not stickerParentLayout.
        this.stickerLayout = stickerScrollLayout;
        // cropLayout is imageCropLayout, not imageEditCropDone.
        this.cropLayout =  imageCropLayout;
        this.colorPicker = colorPickerAction;
        // shapePicker holds the ToolbarBinding passed as colorPickerTool, while colorPicker above
        // holds the ColorPickerBinding passed as colorPickerAction.
        this.shapePicker = colorPickerTool;
        // Two CropRatioBinding arguments are passed; cropRatio keeps the second one,
        // cropImageActionLayout, not cropMenuLayout.
        this.cropRatio = cropImageActionLayout;


    }
}
