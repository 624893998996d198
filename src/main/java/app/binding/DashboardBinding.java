/*
 * Keeps the dashboard screen's root layout, banner ad view and main RecyclerView, all final and
 * set by the constructor. The recyclerView field takes the fifth argument and not the sixth, which
 * is also a RecyclerView, named permissions.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public final class DashboardBinding {
    public final ConstraintLayout rootView;

    public final AdView adView;


    public final RecyclerView recyclerView;


    public DashboardBinding(ConstraintLayout rootView,
                            AdView adView,
                            ConstraintLayout topbarLayout,
                            ImageView ivProgress,
                            RecyclerView recyclerView,
                            RecyclerView permissions,
                            TextView tvServiceStatus) {
        this.rootView = rootView;
        this.adView = adView;
        this.recyclerView = recyclerView;
    }
}
