/*
 * Gson data holder; MoreAppAdapter shows name as text, loads icon through Glide and builds the
 * store link from packagename, which MoreAppActivity also uses to drop this app.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sister app shown in the more-apps lists.
 */
public class GroupApp {
    @SerializedName("packagename")
    @Expose
    private String packagename;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getPackagename() {
        return packagename;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
