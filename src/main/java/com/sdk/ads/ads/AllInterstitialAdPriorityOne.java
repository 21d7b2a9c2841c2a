/*
 * Wraps IntertitialAdsEvent.show and turns both of its outcomes into onAdsClose; the ad comes from
 * the preloaded interstitial or is loaded on demand, and the caller cannot tell whether one was
 * shown.
 */
package com.sdk.ads.ads;

import android.app.Activity;

import com.sdk.ads.Callback.onInterstitialAdsClose;

/**
 * The interstitial step for callers with a single callback: it is told once the step ends, whether
 * an ad was shown or none could be.
 */
public class AllInterstitialAdPriorityOne {
    public static void ShowInterstitialAd(Activity activity, onInterstitialAdsClose callBack) {
        IntertitialAdsEvent.show(activity, new InterCloseCallBack() {
            @Override
            public void onAdsClose() {
                callBack.onAdsClose();
            }

            @Override
            public void onAdsFailToLoad() {
                callBack.onAdsClose();
            }
        });
    }
}
