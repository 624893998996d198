/*
 * Listener for an interstitial's full-screen content; closing the ad clears the shared holder and
 * then runs the caller's follow-up action.
 */
package app.monetization.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs onDismissed once the interstitial is closed. A shown ad cannot be shown again, so the
 * holder is cleared.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final Function0<Unit> onDismissed;

    public AdDismissCallback(Function0<Unit> onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdsHolder.interstitialAd = null;
        this.onDismissed.invoke();
    }
}
