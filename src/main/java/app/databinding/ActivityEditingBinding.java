/*
 * Holds direct references to the editing screen's views, made once by inflate from
 * activity_editing. The caller then passes rootView to setContentView. The two included panels get
 * their own bindings: the crop include through CropRatioBinding.bind, and the background include
 * through a ColorPickerBinding built by hand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.binding.ColorPickerBinding;
import app.binding.CropRatioBinding;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.videotoimages.converter.easyconverter.R;

/**
 * Views of activity_editing that Editing's listeners read through Editing.getBinding. editorLayout
 * is the frame that takes the background colour; parentImageRl holds the image alone.
 */
public final class ActivityEditingBinding {
    /**
     * Cast to LinearLayout in inflate, so the layout's root must be one or inflate throws
     * ClassCastException.
     */
    public final LinearLayout rootView;

    public final RelativeLayout editorLayout;

    public final RelativeLayout parentImageRl;

    /**
     * Show and Hide pairs: Editing attaches mode 0 listeners to the Show views and mode 1
     * listeners to the Hide views.
     */
    public final LinearLayout ivDeleteShow;

    public final LinearLayout ivDeleteHide;

    public final LinearLayout ivBackgroundShow;

    public final LinearLayout ivBackgroundHide;

    public final RelativeLayout rlBackgroundInclude;

    /**
     * Found by id in the root and bound on its own, so the crop panel's child views are reached
     * through this field.
     */
    public final CropRatioBinding rlincludedcroppingid;

    /**
     * Only colorSlider is non-null in this binding; Editing gives it a ColorChangeListener.
     */
    public final ColorPickerBinding rlincludedBackgroundid;

    public ActivityEditingBinding(LinearLayout rootView, RelativeLayout editorLayout,
                                  RelativeLayout parentImageRl,
                                  LinearLayout ivDeleteShow, LinearLayout ivDeleteHide,
                                  LinearLayout ivBackgroundShow, LinearLayout ivBackgroundHide,
                                  RelativeLayout rlBackgroundInclude,
                                  CropRatioBinding rlincludedcroppingid,
                                  ColorPickerBinding rlincludedBackgroundid) {
        this.rootView = rootView;
        this.editorLayout = editorLayout;
        this.parentImageRl = parentImageRl;
        this.ivDeleteShow = ivDeleteShow;
        this.ivDeleteHide = ivDeleteHide;
        this.ivBackgroundShow = ivBackgroundShow;
        this.ivBackgroundHide = ivBackgroundHide;
        this.rlBackgroundInclude = rlBackgroundInclude;
        this.rlincludedcroppingid = rlincludedcroppingid;
        this.rlincludedBackgroundid = rlincludedBackgroundid;
    }

    public static ActivityEditingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root view itself, unattached
        // until setContentView.
        View rootView = inflater.inflate(R.layout.activity_editing, null, false);
        // The background include keeps only its slider; it has no value row or texts.
        LinearLayout backgroundInclude = rootView.findViewById(R.id.rlincludedBackgroundid);
        ColorPickerBinding colorPicker = new ColorPickerBinding(backgroundInclude,
                (ColorSeekBar) backgroundInclude.findViewById(R.id.colorSlider), null, null, null);
        return new ActivityEditingBinding((LinearLayout) rootView,
                (RelativeLayout) rootView.findViewById(R.id.editorLayout),
                (RelativeLayout) rootView.findViewById(R.id.parentImageRl),
                (LinearLayout) rootView.findViewById(R.id.ivDeleteShow),
                (LinearLayout) rootView.findViewById(R.id.ivDeleteHide),
                (LinearLayout) rootView.findViewById(R.id.ivBackgroundShow),
                (LinearLayout) rootView.findViewById(R.id.ivBackgroundHide),
                (RelativeLayout) rootView.findViewById(R.id.rlBackgroundInclude),
                CropRatioBinding.bind(rootView.findViewById(R.id.rlincludedcroppingid)),
                colorPicker);
    }
}
