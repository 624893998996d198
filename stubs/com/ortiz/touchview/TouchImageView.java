// Stand-in for com.ortiz.touchview.TouchImageView (MikeOrtiz TouchImageView), not served here:
// a plain ImageView; no caller needs its pinch zoom.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
