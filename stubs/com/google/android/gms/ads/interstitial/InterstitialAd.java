// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads), not served
// here. There is no ad network, so no instance is ever loaded.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
