/*
 * Static slot shared with AdDismissCallback, which clears it whenever an ad is closed.
 */
package app.monetization.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the loaded interstitial, or null while none is loaded. There is no ad network, so nothing
 * loads one and it stays null.
 */
public final class AdsHolder {
    public static InterstitialAd interstitialAd;
}
