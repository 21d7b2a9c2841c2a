/*
 * The constructor starts one asynchronous load with the app-open id when ads are on, and the
 * loaded ad waits in appOpenAd for showAdIfAvailable. Once a show ends, by dismissal or by
 * failure, the ad is dropped and nothing here reloads it, so each instance shows at most one ad.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sdk.ads.ResModel.AdsUnit;

/** Loads an app-open ad when created, for the splash screen to show once it is available. */
public class AppOpenManager {
    private AppOpenAd appOpenAd;
    /**
     * Set just before show and cleared by either full-screen callback, so a second call while the
     * ad is on screen fails at once.
     */
    private boolean isShowingAd;

    public AppOpenManager(Application application) {
        AdsUnit adsUnit = IntertitialAdsEvent.adsUnitIfAdsOn(application);
        // With ads off no load starts, so isAdAvailable stays false and every show fails straight
        // away.
        if (adsUnit == null) {
            return;
        }
        AppOpenAd.load(application, adsUnit.getAppOpen(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("AppOpen", "load failed: " + adError.getMessage());
            }
        });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /** Shows the loaded ad; with none (or one already showing) the callback fails at once. */
    public void showAdIfAvailable(Activity activity, InterCloseCallBack callBack) {
        if (isShowingAd || !isAdAvailable()) {
            callBack.onAdsFailToLoad();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the ad makes isAdAvailable false, so later calls fail instead of
                // showing a used ad.
                appOpenAd = null;
                isShowingAd = false;
                callBack.onAdsClose();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                callBack.onAdsFailToLoad();
            }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
