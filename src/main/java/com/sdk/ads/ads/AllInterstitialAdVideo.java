/*
 * Checks the saved settings through adsUnitIfAdsOn, then loads a fresh rewarded ad with the
 * rewarded id and shows it as soon as it loads; nothing is cached between calls, so each call
 * waits for its own load.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sdk.ads.Callback.onRewardedVideoCallBack;
import com.sdk.ads.ResModel.AdsUnit;

/**
 * Loads and shows a rewarded video. onAdsClose comes only when the video closes after the reward
 * was earned; onAdsFailToLoad when no video could be loaded or shown (or ads are off).
 */
public class AllInterstitialAdVideo {
    public static void ShowInterstitialVideoAd(Activity activity, onRewardedVideoCallBack callBack) {
        AdsUnit adsUnit = IntertitialAdsEvent.adsUnitIfAdsOn(activity);
        if (adsUnit == null) {
            callBack.onAdsFailToLoad();
            return;
        }
        RewardedAd.load(activity, adsUnit.getRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // A one-element array, because the reward lambda and the dismissal callback must
                // share one flag while captured variables stay effectively final.
                boolean[] earned = {false};
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A video dismissed before the reward was earned reaches neither callback.
                        if (earned[0]) {
                            callBack.onAdsClose();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        callBack.onAdsFailToLoad();
                    }
                });
                // The reward listener only sets the flag; the caller hears of it at dismissal,
                // once the ad has left the screen.
                ad.show(activity, rewardItem -> earned[0] = true);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("RewardedVideo", "load failed: " + adError.getMessage());
                callBack.onAdsFailToLoad();
            }
        });
    }
}
