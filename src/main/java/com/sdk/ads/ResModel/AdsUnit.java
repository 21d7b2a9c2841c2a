/*
 * Gson data holder read from the saved settings: Gson fills each field from the JSON key in its
 * @SerializedName, and with only getters the values come from deserialization alone. A key missing
 * from the JSON leaves its field null. The interstitial, rewarded and app-open code read their ad
 * unit ids here, and MoreAppActivity reads the sister apps.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One group of ad unit ids (bummer = banner id, nativeFrequency = native id, and the interstitial,
 * app-open and rewarded ids), the app's current version and update status, and its sister apps.
 */
public class AdsUnit {
    @SerializedName("bummer")
    @Expose
    private String bummer;
    @SerializedName("nativeFrequency")
    @Expose
    private String nativeFrequency;
    /**
     * Held as a string, as is status, so a caller must parse it before any numeric comparison with
     * the installed version.
     */
    @SerializedName("versionCode")
    @Expose
    private String versionCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("groupApps")
    @Expose
    private ArrayList<GroupApp> groupApps;
    @SerializedName("photoEditorButton")
    @Expose
    private String photoEditorButton;
    @SerializedName("interstitial")
    @Expose
    private String interstitial;
    @SerializedName("appOpen")
    @Expose
    private String appOpen;
    @SerializedName("rewarded")
    @Expose
    private String rewarded;

    public String getBummer() {
        return bummer;
    }

    public String getNativeFrequency() {
        return nativeFrequency;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the list itself, not a copy, so a change made by one caller shows in every later
     * read.
     */
    public ArrayList<GroupApp> getGroupApps() {
        return groupApps;
    }

    public String getPhotoEditorButton() {
        return photoEditorButton;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getAppOpen() {
        return appOpen;
    }

    public String getRewarded() {
        return rewarded;
    }
}
