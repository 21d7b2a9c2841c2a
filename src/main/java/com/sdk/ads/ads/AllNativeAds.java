/*
 * Loads Google Mobile Ads and places them into containers supplied by the caller. Banners try the
 * first ad unit, and on failure one banner from the second unit. Native ads are prefetched into
 * static fields and shown on a later call, while the AsyncTask classes load native ads straight
 * into template views. The show methods display whatever ad is already cached and then call the
 * matching load method, so an early call shows a placeholder layout or nothing. Static fields tie
 * the methods together: the cached NativeAd objects, in-flight flags that block a second
 * concurrent load, and counters for display frequency and ad-unit choice. clearInstance drops the
 * cached ads.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.sdk.ads.R;
import com.sdk.ads.ResModel.AdsUnit;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsExitBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempReelsBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerCustomeBinding;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * All members are static, so every caller in the process shares one cached native ad, one cached
 * native banner ad and one set of counters.
 */
public class AllNativeAds {

    /**
     * The most recently created banner view. Each load callback attaches the banner it was made
     * for, so calls for two containers don't swap their banners.
     */
    private static AdView bannerAdView;
    /**
     * Last ad handed over by NativeAdsLoad's forNativeAd callback. NativeAds, NativeAdsCustome,
     * NativeAdsCustomeReels and NativeAdsExtraExitOld read it without clearing it, so the same ad
     * can be shown again until a newer load replaces it or clearInstance nulls it.
     */
    private static NativeAd unifiedNativeAd;

    /**
     * Last ad from NativeBannerAdLoad, read by NativeBanner. The loader's impression callback sets
     * it back to null, so an ad that has recorded an impression is not offered again.
     */
    private static NativeAd unifiedNativeBannerAd;
    /**
     * Call counter for the frequency gate in NativeAds, NativeAdsCustome and
     * NativeAdsExtraExitOld. All three share it, so a call to any of them advances the same cycle.
     */
    private static int showNativeCounter = 0;
    /**
     * Picks which unit's key NativeAdsLoad uses: 0 selects unit 0, and 1 selects unit 1. It moves
     * from 0 to 1 on the first failed load when a second unit exists, and nothing here sets it
     * back to 0.
     */
    private static int nativeKeyCounter = 0;
    /**
     * True while a NativeAdsLoad request is in flight; NativeAdsLoad returns at once while it is
     * set. It is cleared by the ad callback, by onAdLoaded and by onAdFailedToLoad.
     */
    public static boolean nativeAdsFlag = false;
    /**
     * Same in-flight guard as nativeAdsFlag, but for NativeBannerAdLoad.
     */
    public static boolean nativeBannerAdsFlag = false;
    public static Context mContext;
    /**
     * Cycles 0, 1, 2, 0 across GetAds runs. The background task reads and writes it without
     * synchronization.
     */
    public static int requestCounter = 0;
    /** The views given to backgroundAds, held weakly so a closed screen's views can go. */
    public static Set<TemplateView> templateViews = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Same 0, 1, 2 cycle as requestCounter, kept separately for GetLargeAds.
     */
    public static int largeRequestCounter = 0;
    /**
     * Weak-keyed set of LargeTemplateView objects already passed to backgroundAds; it works the
     * same way as templateViews.
     */
    public static Set<LargeTemplateView> largeTemplateViews = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Grows by one entry on each impression reported by a GetAds loader. Only its size is used,
     * for logging.
     */
    public static ArrayList<Integer> impressions = new ArrayList<>();

    /**
     * Shows a fixed-size banner. It loads the first unit's banner id and, on failure, one attempt
     * with the second unit's id. Nothing is added to the container until a load succeeds, so a
     * failed pair leaves the container's current content in place.
     */
    public static void BannerAds(Context context, ViewGroup BannerContainer) {
        // Three gates shared by the load paths: a recorded purchase, no saved config, or an ads
        // switch other than "on" (compared case-insensitively) each return before any request is
        // made.
        ModelPrefrences model = new ModelPrefrences(context);
        if (model.getPurchase()) {
            return;
        }
        if (model.getMainRes() == null) {
            return;
        }
        if (model.getMainRes() != null && !model.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
            return;
        }

        // get(0) needs at least one unit in the config. An empty banner id on that unit skips
        // banners entirely, including the fallback to the second unit.
        ArrayList<AdsUnit> adsUnits = model.getMainRes().getData().getAdsUnits();
        if (!adsUnits.get(0).getBummer().equalsIgnoreCase("")) {

            AdView banner = new AdView(context);
            bannerAdView = banner;
            bannerAdView.setAdUnitId(adsUnits.get(0).getBummer());
            bannerAdView.setAdSize(AdSize.BANNER);
            bannerAdView.loadAd(new AdRequest.Builder().build());
            // The listener is attached after loadAd. Its callbacks replace the container's content
            // only when an ad actually arrives.
            bannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdImpression() {
                    Log.e("NativeAdTest", "MEDIUM_RECTANGLE1 onAdImpression1: Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("Banner", "Banner Loaded -> 1");
                    // Clearing first keeps a single banner in the container, even when it held a
                    // placeholder or an earlier banner.
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(banner);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.e("Banner", "Banner adError -> 1" + adError.toString());
                    // The reference is dropped before any retry, so after a failure bannerAdView
                    // is null unless a fallback view replaces it.
                    bannerAdView = null;
                    // Only one fallback is tried. The fallback's own failure handler just nulls
                    // the field and makes no further request.
                    if (adsUnits.size() > 1) {
                        if (!adsUnits.get(1).getBummer().equalsIgnoreCase("")) {
                            AdView fallback = new AdView(context);
                            bannerAdView = fallback;
                            bannerAdView.setAdUnitId(adsUnits.get(1).getBummer());
                            bannerAdView.setAdSize(AdSize.BANNER);
                            bannerAdView.loadAd(new AdRequest.Builder().build());
                            bannerAdView.setAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Log.e("Banner", "Banner adError -> 1" + adError.toString());
                                    bannerAdView = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    Log.e("NativeAdTest", "MEDIUM_RECTANGLE1 onAdImpression1: Yes");
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    Log.e("Banner", "Banner Loaded -> 1");
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fallback);
                                }
                            });
                        }
                    }

                }
            });

        }

    }

    /**
     * Same flow as BannerAds, except that the first request uses an anchored adaptive size
     * computed from the activity's screen width. An Activity is required because getAdSize reads
     * the window manager.
     */
    public static void BannerAdsAdaptive(Activity context, ViewGroup BannerContainer) {
        ModelPrefrences model = new ModelPrefrences(context);
        if (model.getPurchase()) {
            return;
        }
        if (model.getMainRes() == null) {
            return;
        }
        if (model.getMainRes() != null && !model.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
            return;
        }

        ArrayList<AdsUnit> adsUnits = model.getMainRes().getData().getAdsUnits();
        if (!adsUnits.get(0).getBummer().equalsIgnoreCase("")) {

            AdView banner = new AdView(context);
            bannerAdView = banner;
            bannerAdView.setAdUnitId(adsUnits.get(0).getBummer());
            // The adaptive size is computed once, when the request is made. A later rotation does
            // not resize this banner.
            bannerAdView.setAdSize(getAdSize(context));
            bannerAdView.loadAd(new AdRequest.Builder().build());
            bannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdImpression() {
                    Log.e("NativeAdTest", "MEDIUM_RECTANGLE1 onAdImpression1: Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("Banner", "Banner Loaded -> 1");
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(banner);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.e("Banner", "Banner adError -> 1" + adError.toString());
                    bannerAdView = null;
                    if (adsUnits.size() > 1) {
                        if (!adsUnits.get(1).getBummer().equalsIgnoreCase("")) {
                            AdView fallback = new AdView(context);
                            bannerAdView = fallback;
                            bannerAdView.setAdUnitId(adsUnits.get(1).getBummer());
                            // Unlike the primary request, the fallback from the second unit uses
                            // the fixed BANNER size.
                            bannerAdView.setAdSize(AdSize.BANNER);
                            bannerAdView.loadAd(new AdRequest.Builder().build());
                            bannerAdView.setAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Log.e("Banner", "Banner adError -> 1" + adError.toString());
                                    bannerAdView = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    Log.e("NativeAdTest", "MEDIUM_RECTANGLE1 onAdImpression1: Yes");
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    Log.e("Banner", "Banner Loaded -> 1");
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fallback);
                                }
                            });
                        }
                    }
                }
            });

        }

    }


    /**
     * Shows the cached native ad in the large template, subject to the configured frequency, then
     * prefetches the next ad. With no cached ad it only adds the placeholder and starts a load.
     */
    public static void NativeAds(Activity context, ViewGroup BannerContainer) {
        if (unifiedNativeAd != null) {
            ModelPrefrences model = new ModelPrefrences(context);
            final LayoutInflater inflater = LayoutInflater.from(context);

            // The placeholder goes in before the gates, so a call rejected by a gate still leaves
            // the placeholder in the container rather than older content.
            SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(binding.getRoot());

            // These gates return before NativeAdsLoad, so a rejected call neither shows an ad nor
            // prefetches one.
            if (model.getPurchase()) {
                return;
            }
            if (model.getMainRes() == null) {
                return;
            }
            if (model.getMainRes() != null && !model.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                return;
            }
            // With frequency f and counter c, a non-zero f shows the ad when c is not 0 and c % f
            // == 0. For example, with f = 3, calls with c = 0, 1 and 2 are skipped, the call with
            // c = 3 shows the ad, and the next showing is at c = 6. A non-numeric frequency string
            // makes parseInt throw.
            if (Integer.parseInt(model.getMainRes().getData().getExtraFields().getNativeFrequency()) != 0 && showNativeCounter != 0 && showNativeCounter % Integer.parseInt(model.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                showNativeCounter++;
                AdsAmActivityNativeAdsTempBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                templateBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                templateBinding.cardSmallTemplate.setVisibility(View.GONE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                BannerContainer.removeAllViews();
                BannerContainer.addView(templateBinding.getRoot());
                templateBinding.myTemplateLarge.setStyles(styles);
                templateBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);

            } else if (Integer.parseInt(model.getMainRes().getData().getExtraFields().getNativeFrequency()) != 1) {
                showNativeCounter++;
                return;
            } else {
                AdsAmActivityNativeAdsTempBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                templateBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                templateBinding.cardSmallTemplate.setVisibility(View.GONE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                BannerContainer.removeAllViews();
                BannerContainer.addView(templateBinding.getRoot());
                templateBinding.myTemplateLarge.setStyles(styles);
                templateBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);

            }


        } else {
            final LayoutInflater inflater = LayoutInflater.from(context);
            SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(binding.getRoot());
        }


        // Reached when no ad was cached, or after a cached ad was shown. It is never reached after
        // a gate or a frequency skip.
        NativeAdsLoad(context);
    }


    /**
     * Same gates and frequency cycle as NativeAds, sharing the same counter. It differs in its
     * placeholder layout and in showing the ad in the custom large card with both standard cards
     * hidden. It accepts any Context because nothing here needs an Activity.
     */
    public static void NativeAdsCustome(Context context, ViewGroup BannerContainer) {
        if (unifiedNativeAd != null) {
            ModelPrefrences model = new ModelPrefrences(context);
            final LayoutInflater inflater = LayoutInflater.from(context);

            SdkDefaultAdsContainerCustomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container_custome, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(binding.getRoot());

            if (model.getPurchase()) {
                return;
            }
            if (model.getMainRes() == null) {
                return;
            }
            if (model.getMainRes() != null && !model.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                return;
            }
            if (Integer.parseInt(model.getMainRes().getData().getExtraFields().getNativeFrequency()) != 0 && showNativeCounter != 0 && showNativeCounter % Integer.parseInt(model.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                showNativeCounter++;
                AdsAmActivityNativeAdsTempBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                // The template layout holds three cards, and exactly one is made visible so that
                // only the custom template shows the ad.
                templateBinding.cardLargeCustomeTemplate.setVisibility(View.VISIBLE);
                templateBinding.cardLargeTemplate.setVisibility(View.GONE);
                templateBinding.cardSmallTemplate.setVisibility(View.GONE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                BannerContainer.removeAllViews();
                BannerContainer.addView(templateBinding.getRoot());
                templateBinding.myCustomeTemplateLarge.setStyles(styles);
                templateBinding.myCustomeTemplateLarge.setNativeAd(unifiedNativeAd);


            } else if (Integer.parseInt(model.getMainRes().getData().getExtraFields().getNativeFrequency()) != 1) {
                showNativeCounter++;
                return;
            } else {
                AdsAmActivityNativeAdsTempBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                templateBinding.cardLargeCustomeTemplate.setVisibility(View.VISIBLE);
                templateBinding.cardLargeTemplate.setVisibility(View.GONE);
                templateBinding.cardSmallTemplate.setVisibility(View.GONE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                BannerContainer.removeAllViews();
                BannerContainer.addView(templateBinding.getRoot());
                templateBinding.myCustomeTemplateLarge.setStyles(styles);
                templateBinding.myCustomeTemplateLarge.setNativeAd(unifiedNativeAd);

            }


        } else {
            final LayoutInflater inflater = LayoutInflater.from(context);
            SdkDefaultAdsContainerCustomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container_custome, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(binding.getRoot());
        }


        NativeAdsLoad(context);
    }


    /**
     * Shows the cached ad in the reels layout's custom card on every call: there are no gates or
     * frequency counter here, and with no cached ad the container is left untouched. The gates
     * still apply to the prefetch inside NativeAdsLoad.
     */
    public static void NativeAdsCustomeReels(Activity context, ViewGroup BannerContainer) {
        if (unifiedNativeAd != null) {
            final LayoutInflater inflater = LayoutInflater.from(context);

            AdsAmActivityNativeAdsTempReelsBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp_reels, BannerContainer, false);
            templateBinding.cardLargeCustomeTemplate.setVisibility(View.VISIBLE);
            templateBinding.cardLargeTemplate.setVisibility(View.GONE);
            templateBinding.cardSmallTemplate.setVisibility(View.GONE);
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
            BannerContainer.removeAllViews();
            BannerContainer.addView(templateBinding.getRoot());
            templateBinding.myCustomeTemplateLarge.setStyles(styles);
            templateBinding.myCustomeTemplateLarge.setNativeAd(unifiedNativeAd);

        }


        NativeAdsLoad(context);
    }


    /**
     * Same gates and frequency cycle as NativeAds, using the exit layout's large template. When no
     * ad is cached, the container is not touched at all before the prefetch.
     */
    public static void NativeAdsExtraExitOld(Context context, ViewGroup BannerContainer) {
        if (unifiedNativeAd != null) {
            ModelPrefrences model = new ModelPrefrences(context);
            final LayoutInflater inflater = LayoutInflater.from(context);

            SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(binding.getRoot());

            if (model.getPurchase()) {
                return;
            }
            if (model.getMainRes() == null) {
                return;
            }
            if (model.getMainRes() != null && !model.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                return;
            }
            if (Integer.parseInt(model.getMainRes().getData().getExtraFields().getNativeFrequency()) != 0 && showNativeCounter != 0 && showNativeCounter % Integer.parseInt(model.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                showNativeCounter++;
                AdsAmActivityNativeAdsExitBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_exit, BannerContainer, false);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                BannerContainer.removeAllViews();
                BannerContainer.addView(templateBinding.getRoot());
                templateBinding.myTemplateLarge.setStyles(styles);
                templateBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);

            } else if (Integer.parseInt(model.getMainRes().getData().getExtraFields().getNativeFrequency()) != 1) {
                showNativeCounter++;
                return;
            } else {
                AdsAmActivityNativeAdsExitBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_exit, BannerContainer, false);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                BannerContainer.removeAllViews();
                BannerContainer.addView(templateBinding.getRoot());
                templateBinding.myTemplateLarge.setStyles(styles);
                templateBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);

            }


        }


        NativeAdsLoad(context);
    }

    /**
     * Starts one native ad request and stores the result in unifiedNativeAd for a later show call.
     * It returns without a request when a gate fails or a request is already in flight.
     */
    public static void NativeAdsLoad(Context ctx) {
        ModelPrefrences model = new ModelPrefrences(ctx);
        if (model.getPurchase()) {
            return;
        }
        if (model.getMainRes() == null) {
            return;
        }
        if (model.getMainRes() != null && !model.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
            return;
        }
        // Blocks overlapping requests. Without it, every show call made during a slow load would
        // start a new request and the results would overwrite each other.
        if (nativeAdsFlag) {
            return;
        }

        ArrayList<AdsUnit> adsUnits = model.getMainRes().getData().getAdsUnits();

        try {
            // The value chosen here is passed to AdLoader.Builder as the ad unit id. For example,
            // with two units and nativeKeyCounter 0 it comes from unit 0, and after a failure has
            // set the counter to 1 it comes from unit 1. With a single unit, unit 0 is always
            // used.
            IntertitialAdsEvent.NativeKey = adsUnits.size() > 1 ? nativeKeyCounter == 0 ? adsUnits.get(0).getNativeFrequency() : adsUnits.get(1).getNativeFrequency() : adsUnits.get(0).getNativeFrequency();

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The flag is set before the request starts, so a call re-entered from a callback sees it,
        // until one of the callbacks below clears it.
        nativeAdsFlag = true;
        AdLoader.Builder builder = new AdLoader.Builder(ctx, IntertitialAdsEvent.NativeKey);
        // The delivered ad replaces the cached one immediately. The previously cached ad is simply
        // dropped from this field.
        builder.forNativeAd(loadedAd -> {
            unifiedNativeAd = loadedAd;
            nativeAdsFlag = false;
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("TAG", "onAdFailedToLoad:3 " + adError.getMessage());
                nativeAdsFlag = false;
                if (adsUnits.size() > 1) {
                    // Retries only once, and only on the first failure: the counter then stays at
                    // 1, so later failures just end and later loads keep using the second unit.
                    if (nativeKeyCounter == 0) {
                        nativeKeyCounter++;
                        NativeAdsLoad(ctx);
                    }

                }
            }

            @Override
            public void onAdImpression() {
                Log.e("@@TAG", "Native onAdImpression1: Yes");

                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                Log.e("@@TAG", "Native onAdLoaded1: Yes");
                // onAdLoaded clears the flag as well, so the flag does not depend on the order in
                // which forNativeAd and onAdLoaded fire.
                nativeAdsFlag = false;
                super.onAdLoaded();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the cached native banner ad in the small template card, then prefetches the next one.
     * There is no frequency counter here, and with no cached ad the container is left untouched.
     */
    public static void NativeBanner(Activity context, ViewGroup BannerContainer) {
        // The cached ad is cleared on its impression. After an ad has been seen, the next call
        // skips this block until a new load delivers an ad.
        if (unifiedNativeBannerAd != null) {
            final LayoutInflater inflater = LayoutInflater.from(context);

            SdkDefaultAdsContainer1Binding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container1, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(binding.getRoot());

            ModelPrefrences model = new ModelPrefrences(context);
            if (model.getPurchase()) {
                return;
            }
            if (model.getMainRes() == null) {
                return;
            }
            if (model.getMainRes() != null && !model.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                return;
            }


            // The small card is made visible and the large card hidden, so the ad is bound only to
            // myTemplateSmall.
            AdsAmActivityNativeAdsTempBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
            templateBinding.cardLargeTemplate.setVisibility(View.GONE);
            templateBinding.cardSmallTemplate.setVisibility(View.VISIBLE);
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
            BannerContainer.removeAllViews();
            BannerContainer.addView(templateBinding.getRoot());
            templateBinding.myTemplateSmall.setStyles(styles);
            templateBinding.myTemplateSmall.setNativeAd(unifiedNativeBannerAd);
        }


        // Reached when nothing was cached or after the ad was shown. It is skipped when one of the
        // gates above returns.
        NativeBannerAdLoad(context);
    }

    /**
     * Loads one native banner ad into unifiedNativeBannerAd, using a key from the config's extra
     * fields rather than from the ad units. The in-flight flag blocks overlapping requests.
     */
    public static void NativeBannerAdLoad(Context ctx) {
        ModelPrefrences model = new ModelPrefrences(ctx);
        if (model.getPurchase()) {
            return;
        }
        if (model.getMainRes() == null) {
            return;
        }
        if (model.getMainRes() != null && !model.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
            return;
        }
        if (nativeBannerAdsFlag) {
            return;
        }

        // The key is written to IntertitialAdsEvent, so the most recent value is visible there as
        // well.
        IntertitialAdsEvent.NativeKeyBanner = model.getMainRes().getData().getExtraFields().getNative_Banner();
        // An empty key returns before the in-flight flag is set, so a later call with a non-empty
        // key is not blocked.
        if (IntertitialAdsEvent.NativeKeyBanner.equalsIgnoreCase("")) {
            return;
        }
        nativeBannerAdsFlag = true;
        AdLoader.Builder builder = new AdLoader.Builder(ctx, IntertitialAdsEvent.NativeKeyBanner);
        builder.forNativeAd(loadedAd -> {
            unifiedNativeBannerAd = loadedAd;
            nativeBannerAdsFlag = false;
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                nativeBannerAdsFlag = false;
            }

            @Override
            public void onAdImpression() {
                Log.e("@@TAG", "Native onAdImpression1: Yes");
                // Dropping the cached ad on impression means NativeBanner does not bind the same
                // ad a second time.
                unifiedNativeBannerAd = null;
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                Log.e("@@TAG", "Native onAdLoaded1: Yes");
                super.onAdLoaded();
                nativeBannerAdsFlag = false;
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Starts a one-time load for this view. A view already in the set is skipped, and nothing
     * here removes entries while the view lives, so each view is filled at most once.
     */
    public static void backgroundAds(Context context, LargeTemplateView tempView) {
        // Same three gates as the other load paths. They run before the view is recorded in the
        // set, so a view rejected here can be tried again on a later call.
        ModelPrefrences model = new ModelPrefrences(context);
        if (model.getPurchase()) {
            return;
        }
        if (model.getMainRes() == null) {
            return;
        }
        if (model.getMainRes() != null && !model.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
            return;
        }

        if (largeTemplateViews.contains(tempView)) {
            return;
        }
        largeTemplateViews.add(tempView);
        // Kept so the background task can build ModelPrefrences and AdLoader: the application
        // context, so that no closed screen is kept.
        mContext = context.getApplicationContext();
        new GetLargeAds().execute(tempView);
        Log.e("templateSize", "" + templateViews.size());
    }
    /**
     * Fills a TemplateView once by starting a GetAds task, using the same gates, dedupe and
     * context rules as the LargeTemplateView overload.
     */
    public static void backgroundAds(Context context, TemplateView tempView) {
        ModelPrefrences model = new ModelPrefrences(context);
        if (model.getPurchase()) {
            return;
        }
        if (model.getMainRes() == null) {
            return;
        }
        if (model.getMainRes() != null && !model.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
            return;
        }

        // Because the set is weak-keyed, a view that has been garbage collected leaves the set on
        // its own, and a newly created view is a new entry that gets loaded.
        if (templateViews.contains(tempView)) {
            return;
        }
        templateViews.add(tempView);
        // The application context is used so that the background task holds no screen.
        mContext = context.getApplicationContext();
        new GetAds().execute(tempView);
        Log.e("templateSize", "" + templateViews.size());
    }

    /**
     * Builds and starts a native ad request for one TemplateView. The ad is delivered through the
     * forNativeAd callback rather than through the task's result.
     */
    public static class GetAds extends AsyncTask<TemplateView, Void, NativeAd> {


        @Override
        public NativeAd doInBackground(TemplateView... views) {

            String key;


            // The three branches differ only in log tag and counter step; each reads unit 0's
            // value as the key. Assuming no failure, the counter sequence across runs is 0, 1, 2,
            // 0. getMainRes is used without a null check, so this relies on backgroundAds having
            // confirmed the config exists.
            if (requestCounter == 0) {
                Log.e("one", "one");
                ModelPrefrences model = new ModelPrefrences(mContext);
                key = model.getMainRes().getData().getAdsUnits().get(0).getNativeFrequency();
                requestCounter = requestCounter + 1;
            } else if (requestCounter == 1) {
                Log.e("two", "two");
                ModelPrefrences model = new ModelPrefrences(mContext);
                key = model.getMainRes().getData().getAdsUnits().get(0).getNativeFrequency();
                requestCounter = requestCounter + 1;
            } else {
                Log.e("three", "three");
                ModelPrefrences model = new ModelPrefrences(mContext);
                key = model.getMainRes().getData().getAdsUnits().get(0).getNativeFrequency();
                requestCounter = 0;
            }
            // mContext must already be set by backgroundAds before execute. Both overloads assign
            // it just before starting their task.
            AdLoader.Builder builder = new AdLoader.Builder(mContext, key);
            // The lambda captures the views array, so the view passed to execute is the one that
            // receives the ad. Only the first element is used.
            builder.forNativeAd(loadedAd -> {

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                views[0].setStyles(styles);
                views[0].setNativeAd(loadedAd);

            });
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.e("TAGBackground", "onAdFailedToLoad:3 " + adError.getMessage());
                }

                @Override
                public void onAdImpression() {
                    // Impressions from every GetAds loader are counted in the one shared list.
                    impressions.add(0);
                    Log.e("ImpresssionSizer", "" + impressions.size());
                    Log.e("@@TAGBackground", "Native onAdImpression1: Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    Log.e("@@TAGBackground", "Native onAdLoaded1: Yes");
                    super.onAdLoaded();
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
            // The task always returns null; the ad arrives later through the loader callback.
            return null;
        }


        /**
         * The result passed here is always null, and nothing else happens after the task ends.
         */
        @Override
        public void onPostExecute(NativeAd nativeAd) {
            super.onPostExecute(nativeAd);

        }
    }

    /**
     * Same flow as GetAds, but for LargeTemplateView and with its own rotation counter.
     */
    public static class GetLargeAds extends AsyncTask<LargeTemplateView, Void, NativeAd> {


        @Override
        public NativeAd doInBackground(LargeTemplateView... views) {

            String key;


            // As in GetAds, every branch reads unit 0's value, so the counter changes only the log
            // tag.
            if (largeRequestCounter == 0) {
                Log.e("one", "one");

                ModelPrefrences model = new ModelPrefrences(mContext);
                key = model.getMainRes().getData().getAdsUnits().get(0).getNativeFrequency();
                largeRequestCounter = largeRequestCounter + 1;
            } else if (largeRequestCounter == 1) {
                Log.e("two", "two");

                ModelPrefrences model = new ModelPrefrences(mContext);
                key = model.getMainRes().getData().getAdsUnits().get(0).getNativeFrequency();

                largeRequestCounter = largeRequestCounter + 1;
            } else {
                Log.e("three", "three");

                ModelPrefrences model = new ModelPrefrences(mContext);
                key = model.getMainRes().getData().getAdsUnits().get(0).getNativeFrequency();

                largeRequestCounter = 0;
            }
            AdLoader.Builder builder = new AdLoader.Builder(mContext, key);
            builder.forNativeAd(loadedAd -> {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                views[0].setStyles(styles);
                views[0].setNativeAd(loadedAd);

            });
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.e("TAGBackground", "onAdFailedToLoad:3 " + adError.getMessage());
                }

                // Unlike GetAds, impressions from these loaders are not added to the impressions
                // list.
                @Override
                public void onAdImpression() {
                    Log.e("@@TAGBackground", "Native onAdImpression1: Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    Log.e("@@TAGBackground", "Native onAdLoaded1: Yes");
                    super.onAdLoaded();
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
            return null;
        }


        @Override
        public void onPostExecute(NativeAd nativeAd) {
            super.onPostExecute(nativeAd);

        }
    }

    /**
     * Drops the cached native ads and the banner reference, so show calls take their no-ad path
     * until a new load delivers an ad. The in-flight flags and counters are not reset, so a
     * request already in flight still stores its ad afterwards.
     */
    public static void clearInstance() {
        unifiedNativeBannerAd = null;
        unifiedNativeAd = null;
        bannerAdView = null;
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, based on the full
     * display width converted to dp.
     */
    public static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The width is converted to dp and truncated toward zero. For example, 1080 px at density
        // 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    /**
     * True once NativeAdsLoad has stored an ad, and false again after clearInstance.
     */
    public static boolean getNativeCustomeReelsAds() {
        if (unifiedNativeAd != null) {
            return true;
        }
        return false;
    }
}
