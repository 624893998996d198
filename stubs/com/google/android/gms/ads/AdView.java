// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads banner), not served here.
// There is no ad network: the banner stays an empty view and loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
