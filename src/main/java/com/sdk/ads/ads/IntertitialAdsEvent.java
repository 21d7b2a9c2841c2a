/*
 * Every entry point funnels into show, which checks the saved settings through adsUnitIfAdsOn,
 * then takes the one cached interstitial or calls load with its callback to fetch one and show it.
 * The cache is a single static field: show empties it before displaying, and a dismissal preloads
 * the next ad through CallInterstitial.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sdk.ads.ResModel.AdsUnit;
import com.sdk.ads.ResModel.MainResModel;
import com.sdk.ads.localSave.ModelPrefrences;

/**
 * Interstitial entry points. One interstitial is kept loaded between screens: a show uses it, or
 * loads one first; when no ad can be shown the caller's flow goes on through its callback.
 */
public class IntertitialAdsEvent {
    /** Native ad unit ids last used by AllNativeAds. */
    public static String NativeKey = "";
    public static String NativeKeyBanner = "";

    /**
     * The one preloaded ad; null when none has loaded yet or when show has just taken it.
     */
    private static InterstitialAd interstitialAd;

    /**
     * The Integer passed is 0 or 1, as SeeVideoCompleteInter sets it.
     */
    public interface OnTextLoadInterface {
        void OnIntertitialCommand(Integer choice);
    }

    /**
     * The first ads unit, or null when the user has purchased, no settings are saved yet or the
     * "ads" field is not "on" (ignoring case).
     */
    static AdsUnit adsUnitIfAdsOn(Context context) {
        ModelPrefrences model = new ModelPrefrences(context);
        MainResModel mainRes = model.getMainRes();
        // Purchase is checked first, so a purchased app gets null even with settings saved;
        // otherwise "On" or "ON" passes and "off" returns null.
        if (model.getPurchase() || mainRes == null || !mainRes.getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
            return null;
        }
        return mainRes.getData().getAdsUnits().get(0);
    }

    /** Preloads the interstitial for a later show. */
    public static void CallInterstitial(Activity activity) {
        // With no callback, load only fills the cache and stays silent on failure.
        load(activity, null);
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        show(activity, new InterCloseCallBack() {
            @Override
            public void onAdsClose() {
            }

            @Override
            public void onAdsFailToLoad() {
            }
        });
    }

    /**
     * This, ThemePreviewInter and ThemePreviewBackInter pass the caller's callback straight to
     * show.
     */
    public static void ShowInterstitialAdsOnCreateWithCallBack(Activity activity, InterCloseCallBack callBack) {
        show(activity, callBack);
    }

    /** For screens whose onBackPressed doesn't call super: the activity finishes after the ad step. */
    public static void ShowInterstitialAdsOnBack(Activity activity) {
        show(activity, finishing(activity));
    }

    public static void SeeAllBackInter(Activity activity) {
        show(activity, finishing(activity));
    }

    public static void ThemePreviewInter(Activity activity, InterCloseCallBack callBack) {
        show(activity, callBack);
    }

    public static void ThemePreviewBackInter(Activity activity, InterCloseCallBack callBack) {
        show(activity, callBack);
    }

    /** Calls back with 0 once the ad was closed, 1 when none could be shown. */
    public static void SeeVideoCompleteInter(Activity activity, OnTextLoadInterface onTextLoadInterface) {
        show(activity, new InterCloseCallBack() {
            @Override
            public void onAdsClose() {
                onTextLoadInterface.OnIntertitialCommand(0);
            }

            @Override
            public void onAdsFailToLoad() {
                onTextLoadInterface.OnIntertitialCommand(1);
            }
        });
    }

    /**
     * Both methods call finish, so the activity ends whether an ad was shown or not.
     */
    private static InterCloseCallBack finishing(Activity activity) {
        return new InterCloseCallBack() {
            @Override
            public void onAdsClose() {
                activity.finish();
            }

            @Override
            public void onAdsFailToLoad() {
                activity.finish();
            }
        };
    }

    static void show(Activity activity, InterCloseCallBack callBack) {
        // With ads off there is no load and no show; the callback fails at once.
        if (adsUnitIfAdsOn(activity) == null) {
            callBack.onAdsFailToLoad();
            return;
        }
        if (interstitialAd == null) {
            // load shows the ad itself once it arrives, by calling show again with the same
            // callback.
            load(activity, callBack);
            return;
        }
        InterstitialAd ad = interstitialAd;
        // The field is cleared before showing, so a second show while this ad is up loads a new
        // one instead of reusing it.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The next ad is preloaded before the callback runs, so it may be ready for the
                // next screen.
                CallInterstitial(activity);
                callBack.onAdsClose();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e("Interstitial", "show failed: " + adError.getMessage());
                // After a failed show the cache stays empty, and the next show loads on demand.
                callBack.onAdsFailToLoad();
            }
        });
        ad.show(activity);
    }

    /** Loads one interstitial; with a callBack it is shown as soon as it has loaded. */
    private static void load(Activity activity, InterCloseCallBack callBack) {
        // Ads are checked again here, since CallInterstitial reaches load without passing through
        // show.
        AdsUnit adsUnit = adsUnitIfAdsOn(activity);
        if (adsUnit == null) {
            if (callBack != null) {
                callBack.onAdsFailToLoad();
            }
            return;
        }
        InterstitialAd.load(activity, adsUnit.getInterstitial(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Stored even when a show waits for it; that show's second pass finds the ad in
                // the field and takes it.
                interstitialAd = ad;
                if (callBack != null) {
                    show(activity, callBack);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("Interstitial", "load failed: " + adError.getMessage());
                if (callBack != null) {
                    callBack.onAdsFailToLoad();
                }
            }
        });
    }
}
