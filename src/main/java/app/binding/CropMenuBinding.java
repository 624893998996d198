/*
 * Keeps references to the crop menu's root layout, its banner ad view and four arrow image views
 * named left, right, up and down. All fields are final and are assigned only by the constructor,
 * from views the caller has already found.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.ads.AdView;

public final class CropMenuBinding {
    public final ConstraintLayout rootView;

    public final AdView adView;

    public final ImageView imageLeft;
    public final ImageView imageRight;

    public final ImageView imageUp;

    public final ImageView imageDown;

    /**
     * Arguments are positional, and several share the ImageView or Guideline type, so a swapped
     * pair still compiles; callers must pass them in exactly this order.
     */
    public CropMenuBinding(ConstraintLayout rootView, AdView adView,
                      ConstraintLayout includeToolbar, ConstraintLayout cutPixels, Guideline leftVerticalGuideline, Guideline rightVerticalGuideline,
                            Guideline topHorizontalGuideline, Guideline bottomHorizontalGuideline, ImageFilterView cropImageView, ImageView imageLeft,
                            ImageView imageRight, ImageView imageUp, ImageView imageDown, TextView title) {
        this.rootView=rootView;
        this.adView=adView;
        this.imageLeft=imageLeft;
        this.imageRight=imageRight;
        this.imageUp=imageUp;
        this.imageDown=imageDown;
    }
}
