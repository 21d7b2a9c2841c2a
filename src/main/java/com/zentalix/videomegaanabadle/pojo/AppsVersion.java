/*
 * Holds the values Gson reads from a JSON object's status, title_message, VPN and version_code
 * keys, each kept as a nullable String with a plain getter and setter.
 */
package com.zentalix.videomegaanabadle.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class AppsVersion {
    @Expose
    @SerializedName("status")
    @Nullable
    private String status;
    @Expose
    @SerializedName("title_message")
    @Nullable
    private String titleMessage;
    @Expose
    @SerializedName("VPN")
    @Nullable
    private String vPN;
    @Expose
    @SerializedName("version_code")
    @Nullable
    private String versionCode;

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final String getTitleMessage() {
        return this.titleMessage;
    }

    @Nullable
    public final String getVPN() {
        return this.vPN;
    }

    @Nullable
    public final String getVersionCode() {
        return this.versionCode;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    public final void setTitleMessage(@Nullable String titleMessage) {
        this.titleMessage = titleMessage;
    }

    public final void setVPN(@Nullable String vPN) {
        this.vPN = vPN;
    }

    public final void setVersionCode(@Nullable String versionCode) {
        this.versionCode = versionCode;
    }
}
