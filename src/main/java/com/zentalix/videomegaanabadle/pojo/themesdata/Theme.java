/*
 * Maps one theme record of the server's JSON onto Java fields through Gson, and each field's JSON
 * key is named in @SerializedName. Every server field is a nullable String, including download and
 * view, so callers must parse or compare text. After parsing, only downloadCheck is ever changed.
 */
package com.zentalix.videomegaanabadle.pojo.themesdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson binding for one theme. Paths (zip, videourls, big-image-preview-url) are relative to the
 * config's bucket-url. The is- flags arrive as Strings ("1" = locked). downloadCheck is local state.
 */
public class Theme {
    @SerializedName("themes-id")
    @Expose
    @Nullable
    private String themesId;
    @SerializedName("name")
    @Expose
    @Nullable
    private String name;
    @SerializedName("category-name")
    @Expose
    @Nullable
    private String categoryName;
    @SerializedName("is-locked")
    @Expose
    @Nullable
    private String isLocked;
    @SerializedName("is-sound")
    @Expose
    @Nullable
    private String isSound;
    @SerializedName("is-typography")
    @Expose
    @Nullable
    private String isTypography;
    @SerializedName("zip")
    @Expose
    @Nullable
    private String zip;
    @SerializedName("download")
    @Expose
    @Nullable
    private String download;
    @SerializedName("view")
    @Expose
    @Nullable
    private String view;
    @SerializedName("videourls")
    @Expose
    @Nullable
    private String videourls;
    @SerializedName("big-image-preview-url")
    @Expose
    @Nullable
    private String bigImagePreviewUrl;
    /**
     * transient keeps Gson from reading or writing this field. It is therefore never filled from
     * the server, and it resets to false whenever a Theme is turned into JSON and back.
     */
    private transient boolean downloadCheck;

    @Nullable
    public String getThemesId() { return themesId; }
    @Nullable
    public String getName() { return name; }
    @Nullable
    public String getCategoryName() { return categoryName; }
    @Nullable
    public String getIsLocked() { return isLocked; }
    @Nullable
    public String getIsSound() { return isSound; }
    @Nullable
    public String getIsTypography() { return isTypography; }
    @Nullable
    public String getZip() { return zip; }
    @Nullable
    public String getDownload() { return download; }
    @Nullable
    public String getView() { return view; }
    @Nullable
    public String getVideourls() { return videourls; }
    @Nullable
    public String getBigImagePreviewUrl() { return bigImagePreviewUrl; }
    public boolean isDownloadCheck() { return downloadCheck; }
    public void setDownloadCheck(boolean downloadCheck) { this.downloadCheck = downloadCheck; }
}
