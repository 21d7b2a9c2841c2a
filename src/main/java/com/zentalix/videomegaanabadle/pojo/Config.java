/*
 * Maps a JSON object onto nullable fields through Gson: each @SerializedName gives the exact key,
 * most values arrive as Strings, apps_version is parsed into a nested AppsVersion and SDK into a
 * MainResModel. Every getter and setter only reads or writes its field, with no checks or
 * defaults, so a key missing from the JSON stays null and each caller must handle that case
 * itself.
 */
package com.zentalix.videomegaanabadle.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sdk.ads.ResModel.MainResModel;

import org.jetbrains.annotations.Nullable;

public final class Config {
    /**
     * Filled from the nested apps_version object using the AppsVersion mapping; stays null when
     * the key is absent or JSON null.
     */
    @Expose
    @SerializedName("apps_version")
    @Nullable
    private AppsVersion appsVersion;
    @Expose
    @SerializedName("bucket-url")
    @Nullable
    private String bucketUrl;
    @Expose
    @SerializedName("domain-link")
    @Nullable
    private String domainLink;
    @Expose
    @SerializedName("facebook-url")
    @Nullable
    private String facebookUrl;
    @Expose
    @SerializedName("folder-name")
    @Nullable
    private String folderName;
    @Expose
    @SerializedName("font-zip")
    @Nullable
    private String fontZip;
    @Expose
    @SerializedName("hot_cat")
    @Nullable
    private String hot_cat;
    @Expose
    @SerializedName("instagram-url")
    @Nullable
    private String instagramUrl;
    /**
     * Kept as a String even though named like a flag: Gson turns a JSON boolean or number into its
     * text, so true becomes "true", and callers must parse it themselves.
     */
    @Expose
    @SerializedName("is-shuffle-category")
    @Nullable
    private String isShuffleCategory;
    @Expose
    @SerializedName("is-shuffle-theme")
    @Nullable
    private String isShuffleTheme;
    /**
     * maintenance_mode and maintenance_time are plain Strings too; nothing here checks their
     * format or relates one to the other.
     */
    @Expose
    @SerializedName("maintenance_mode")
    @Nullable
    private String maintenanceMode;
    @Expose
    @SerializedName("maintenance_time")
    @Nullable
    private String maintenanceTime;
    /**
     * The field is spelled redirecApp while its key is redirect_app; only the key decides the
     * mapping, and the getter and setter follow the field spelling.
     */
    @Expose
    @SerializedName("redirect_app")
    @Nullable
    private String redirecApp;
    @Expose
    @SerializedName("redirect_app_url")
    @Nullable
    private String redirectAppUrl;
    /**
     * Parsed by Gson into MainResModel using that class's own field mapping.
     */
    @Expose
    @SerializedName("SDK")
    @Nullable
    private MainResModel sDK;
    /**
     * story-count arrives as a String, so a numeric JSON value like 12 becomes "12" and any
     * arithmetic needs a parse that can fail on bad text.
     */
    @Expose
    @SerializedName("story-count")
    @Nullable
    private String storyCount;
    @Expose
    @SerializedName("suggestion-create")
    @Nullable
    private String suggestionCreate;
    @Expose
    @SerializedName("trending")
    @Nullable
    private String trending;
    @Expose
    @SerializedName("youtube-link")
    @Nullable
    private String youtubeLink;

    @Nullable
    public final AppsVersion getAppsVersion() {
        return this.appsVersion;
    }

    @Nullable
    public final String getBucketUrl() {
        return this.bucketUrl;
    }

    @Nullable
    public final String getDomainLink() {
        return this.domainLink;
    }

    @Nullable
    public final String getFacebookUrl() {
        return this.facebookUrl;
    }

    @Nullable
    public final String getFolderName() {
        return this.folderName;
    }

    @Nullable
    public final String getFontZip() {
        return this.fontZip;
    }

    @Nullable
    public final String getHot_cat() {
        return this.hot_cat;
    }

    @Nullable
    public final String getInstagramUrl() {
        return this.instagramUrl;
    }

    @Nullable
    public final String getMaintenanceMode() {
        return this.maintenanceMode;
    }

    @Nullable
    public final String getMaintenanceTime() {
        return this.maintenanceTime;
    }

    @Nullable
    public final String getRedirecApp() {
        return this.redirecApp;
    }

    @Nullable
    public final String getRedirectAppUrl() {
        return this.redirectAppUrl;
    }

    @Nullable
    public final MainResModel getSDK() {
        return this.sDK;
    }

    @Nullable
    public final String getStoryCount() {
        return this.storyCount;
    }

    @Nullable
    public final String getSuggestionCreate() {
        return this.suggestionCreate;
    }

    @Nullable
    public final String getTrending() {
        return this.trending;
    }

    @Nullable
    public final String getYoutubeLink() {
        return this.youtubeLink;
    }

    /**
     * This getter and the next drop the get prefix and return Strings, while their setters drop
     * the is prefix; Gson ignores these names because it reads fields directly.
     */
    @Nullable
    public final String isShuffleCategory() {
        return this.isShuffleCategory;
    }

    @Nullable
    public final String isShuffleTheme() {
        return this.isShuffleTheme;
    }

    public final void setAppsVersion(@Nullable AppsVersion appsVersion) {
        this.appsVersion = appsVersion;
    }

    public final void setBucketUrl(@Nullable String bucketUrl) {
        this.bucketUrl = bucketUrl;
    }

    public final void setDomainLink(@Nullable String domainLink) {
        this.domainLink = domainLink;
    }

    public final void setFacebookUrl(@Nullable String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public final void setFolderName(@Nullable String folderName) {
        this.folderName = folderName;
    }

    public final void setFontZip(@Nullable String fontZip) {
        this.fontZip = fontZip;
    }

    public final void setHot_cat(@Nullable String hot_cat) {
        this.hot_cat = hot_cat;
    }

    public final void setInstagramUrl(@Nullable String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public final void setMaintenanceMode(@Nullable String maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public final void setMaintenanceTime(@Nullable String maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    public final void setRedirecApp(@Nullable String redirecApp) {
        this.redirecApp = redirecApp;
    }

    public final void setRedirectAppUrl(@Nullable String redirectAppUrl) {
        this.redirectAppUrl = redirectAppUrl;
    }

    public final void setSDK(@Nullable MainResModel sDK) {
        this.sDK = sDK;
    }

    public final void setShuffleCategory(@Nullable String isShuffleCategory) {
        this.isShuffleCategory = isShuffleCategory;
    }

    public final void setShuffleTheme(@Nullable String isShuffleTheme) {
        this.isShuffleTheme = isShuffleTheme;
    }

    public final void setStoryCount(@Nullable String storyCount) {
        this.storyCount = storyCount;
    }

    public final void setSuggestionCreate(@Nullable String suggestionCreate) {
        this.suggestionCreate = suggestionCreate;
    }

    public final void setTrending(@Nullable String trending) {
        this.trending = trending;
    }

    public final void setYoutubeLink(@Nullable String youtubeLink) {
        this.youtubeLink = youtubeLink;
    }
}
