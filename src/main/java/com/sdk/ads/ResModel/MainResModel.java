/*
 * Top-level Gson holder that ModelPrefrences returns from getMainRes; success is a primitive, so
 * an absent key reads as false, while an absent data stays null.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ads module's settings, as the app's server sends them under config "SDK".
 */
public class MainResModel {
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
}
