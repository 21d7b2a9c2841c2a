/*
 * Gson data holder for the settings' data object; the callers in this module read only adsUnits at
 * index 0, and the ads on/off switch comes from extraFields.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The ads settings: one AdsUnit per ad network group (index 0 first, 1 as the fallback) and the shared switches.
 */
public class Data {
    @SerializedName("adsUnits")
    @Expose
    private ArrayList<AdsUnit> adsUnits;
    @SerializedName("extraFields")
    @Expose
    private ExtraFields extraFields;

    public ArrayList<AdsUnit> getAdsUnits() {
        return adsUnits;
    }

    public ExtraFields getExtraFields() {
        return extraFields;
    }
}
