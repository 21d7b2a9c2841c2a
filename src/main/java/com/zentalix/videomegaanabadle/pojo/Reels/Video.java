/*
 * Holds one video entry as Gson reads it from JSON. Gson fills each private field by reflection
 * from the key named in its @SerializedName. The public getters and setters only read or replace
 * those fields. Every field, the is_ flags included, is a nullable String, so a key missing from
 * the JSON leaves its field null and callers must check for null before use.
 */
package com.zentalix.videomegaanabadle.pojo.Reels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class Video {
    /**
     * The JSON key lives only in the annotation. Renaming a field or its accessors leaves the
     * mapping alone, while editing the key string changes which JSON value lands here.
     */
    @SerializedName("big_thumbnail")
    @Expose
    @Nullable
    private String bigThumbnail;
    @SerializedName("category_id")
    @Expose
    @Nullable
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    @Nullable
    private String categoryName;
    @SerializedName("download")
    @Expose
    @Nullable
    private String download;
    /**
     * Flags such as this one are held as text. Gson turns a JSON true into "true" and a JSON 1
     * into "1", so any check must compare strings, and "1" never equals "true".
     */
    @SerializedName("is_locked")
    @Expose
    @Nullable
    private String isLocked;
    @SerializedName("is_shuffle")
    @Expose
    @Nullable
    private String isShuffle;
    @SerializedName("is_sound")
    @Expose
    @Nullable
    private String isSound;
    @SerializedName("is_typography")
    @Expose
    @Nullable
    private String isTypography;
    @SerializedName("short_description")
    @Expose
    @Nullable
    private String shortDescription;
    @SerializedName("small_thumbnail")
    @Expose
    @Nullable
    private String smallThumbnail;
    @SerializedName("theme_id")
    @Expose
    @Nullable
    private String themeId;
    @SerializedName("theme_name")
    @Expose
    @Nullable
    private String themeName;
    /**
     * Kept as a String, so a numeric id such as 42 in the JSON becomes "42" and must be parsed
     * before any arithmetic.
     */
    @SerializedName("video_id")
    @Expose
    @Nullable
    private String videoId;
    @SerializedName("video_name")
    @Expose
    @Nullable
    private String videoName;
    @SerializedName("video_url")
    @Expose
    @Nullable
    private String videoUrl;
    @SerializedName("view")
    @Expose
    @Nullable
    private String view;
    @SerializedName("zip")
    @Expose
    @Nullable
    private String zip;

    @Nullable
    public final String getBigThumbnail() {
        return this.bigThumbnail;
    }

    @Nullable
    public final String getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final String getCategoryName() {
        return this.categoryName;
    }

    @Nullable
    public final String getDownload() {
        return this.download;
    }

    @Nullable
    public final String getShortDescription() {
        return this.shortDescription;
    }

    @Nullable
    public final String getSmallThumbnail() {
        return this.smallThumbnail;
    }

    @Nullable
    public final String getThemeId() {
        return this.themeId;
    }

    @Nullable
    public final String getThemeName() {
        return this.themeName;
    }

    @Nullable
    public final String getVideoId() {
        return this.videoId;
    }

    @Nullable
    public final String getVideoName() {
        return this.videoName;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final String getView() {
        return this.view;
    }

    @Nullable
    public final String getZip() {
        return this.zip;
    }

    /**
     * Returns the raw String, not a boolean, and null when the key was absent. A test such as
     * isLocked().equals("1") throws in that case, while "1".equals(isLocked()) simply gives false.
     */
    @Nullable
    public final String isLocked() {
        return this.isLocked;
    }

    @Nullable
    public final String isShuffle() {
        return this.isShuffle;
    }

    @Nullable
    public final String isSound() {
        return this.isSound;
    }

    @Nullable
    public final String isTypography() {
        return this.isTypography;
    }

    /**
     * Setters replace the field without checks, so null or an empty string is stored as given.
     */
    public final void setBigThumbnail(@Nullable String bigThumbnail) {
        this.bigThumbnail = bigThumbnail;
    }

    public final void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setDownload(@Nullable String download) {
        this.download = download;
    }

    /**
     * setLocked, setShuffle, setSound and setTypography drop the is prefix of their fields. They
     * pair with isLocked() and the other is getters through the field they write, not through a
     * matching name.
     */
    public final void setLocked(@Nullable String isLocked) {
        this.isLocked = isLocked;
    }

    public final void setShortDescription(@Nullable String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public final void setShuffle(@Nullable String isShuffle) {
        this.isShuffle = isShuffle;
    }

    public final void setSmallThumbnail(@Nullable String smallThumbnail) {
        this.smallThumbnail = smallThumbnail;
    }

    public final void setSound(@Nullable String isSound) {
        this.isSound = isSound;
    }

    public final void setThemeId(@Nullable String themeId) {
        this.themeId = themeId;
    }

    public final void setThemeName(@Nullable String themeName) {
        this.themeName = themeName;
    }

    public final void setTypography(@Nullable String isTypography) {
        this.isTypography = isTypography;
    }

    public final void setVideoId(@Nullable String videoId) {
        this.videoId = videoId;
    }

    public final void setVideoName(@Nullable String videoName) {
        this.videoName = videoName;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setView(@Nullable String view) {
        this.view = view;
    }

    public final void setZip(@Nullable String zip) {
        this.zip = zip;
    }
}
