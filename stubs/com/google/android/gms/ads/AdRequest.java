// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads), not served here.
// There is no ad network: a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
