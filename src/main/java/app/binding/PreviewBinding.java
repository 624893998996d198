/*
 * Keeps the preview screen's root layout, banner ad view, main image view and a RelativeLayout,
 * all set once by the constructor. imageView is the fifth argument; the fourth, ivBack, is also an
 * ImageView, so argument order must match the layout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public final class PreviewBinding {
    public final ConstraintLayout rootView;

    public final  AdView adView;


    public final ImageView imageView;
    public final RelativeLayout layout;


    public PreviewBinding(ConstraintLayout rootView, AdView adView, ConstraintLayout includeToolbar, ImageView ivBack, ImageView imageView, RelativeLayout layout, RecyclerView recyclerView1, TextView title) {
        this.rootView = rootView;
        this.adView = adView;
        this.imageView = imageView;
        this.layout = layout;
    }
}
