/*
 * Two outcome callbacks for a rewarded video, used by AllInterstitialAdVideo.
 */
package com.sdk.ads.Callback;

/** onAdsClose after a rewarded video was watched; onAdsFailToLoad when none could be shown. */
public interface onRewardedVideoCallBack {
    void onAdsClose();

    void onAdsFailToLoad();
}
