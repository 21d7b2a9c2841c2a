/*
 * Gson data holder; every switch is a string, so a missing key reads as null rather than as off.
 * adsUnitIfAdsOn compares ads with "on" ignoring case, so "ON" counts as on while "off" or "yes"
 * count as off.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Switches and counters shared by every ad unit; "on" values are compared ignoring case by most callers.
 */
public class ExtraFields {
    @SerializedName("ads")
    @Expose
    private String ads;
    /**
     * Same JSON key as AdsUnit's nativeFrequency, but read from the extraFields object, so the two
     * values are independent.
     */
    @SerializedName("nativeFrequency")
    @Expose
    private String nativeFrequency;
    @SerializedName("Native_Banner")
    @Expose
    private String Native_Banner;
    @SerializedName("moreapps")
    @Expose
    private String moreapps;
    @SerializedName("IN_APP_ONOFF")
    @Expose
    private String IN_APP_ONOFF;
    @SerializedName("splashFirstAppOpenFlag")
    @Expose
    private String splashFirstAppOpenFlag;

    public String getAds() {
        return ads;
    }

    public String getNativeFrequency() {
        return nativeFrequency;
    }

    public String getNative_Banner() {
        return Native_Banner;
    }

    public String getMoreapps() {
        return moreapps;
    }

    public String getIN_APP_ONOFF() {
        return IN_APP_ONOFF;
    }

    public String getSplashFirstAppOpenFlag() {
        return splashFirstAppOpenFlag;
    }
}
