/*
 * A single no-argument callback, so callers cannot tell a shown ad from none.
 */
package com.sdk.ads.Callback;

/** Told when the interstitial step ends, whether an ad was shown or not. */
public interface onInterstitialAdsClose {
    void onAdsClose();
}
