/*
 * Two-outcome callback shared by the interstitial and app-open shows.
 */
package com.sdk.ads.ads;

/** Told when a full-screen ad step ends: the ad was closed, or none could be shown. */
public interface InterCloseCallBack {
    void onAdsClose();

    void onAdsFailToLoad();
}
