/*
 * Collects the sections of a themes response as Gson reads them. It holds lists of Theme for the
 * dashboard, diamond, new-release, popular and premium groups, lists of Categories and
 * CategoryTheme, a Config, and several settings held as text. Each field maps to its JSON key
 * through @SerializedName and is null when that key is absent. The accessors only read or replace
 * fields, passing lists by reference. The keys mix hyphens and underscores, so each must be copied
 * exactly when a field is added.
 */
package com.zentalix.videomegaanabadle.pojo.themesdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zentalix.videomegaanabadle.pojo.Categories;
import com.zentalix.videomegaanabadle.pojo.Config;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ThemesDataModel {
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here and a caller of the
     * setter must pass an ArrayList. The List-typed fields accept any List.
     */
    @SerializedName("dashboard-all-videos")
    @Expose
    @Nullable
    private ArrayList<Theme> allVideosDashboard;
    /**
     * How each entry is read depends on the field mappings of Categories and CategoryTheme, which
     * Gson applies in turn.
     */
    @SerializedName("categories-list")
    @Expose
    @Nullable
    private List<Categories> categorySideList;
    @SerializedName("regular-themes")
    @Expose
    @Nullable
    private List<CategoryTheme> categoryThemes;
    @SerializedName("config")
    @Expose
    @Nullable
    private Config config;
    @SerializedName("dashboard-all-videos-shuffle")
    @Nullable
    private String dashboardAllVideosShuffle;
    /**
     * The field name says dashboard, but the key is regular-category-shuffle, and only the key in
     * the annotation is what Gson matches.
     */
    @SerializedName("regular-category-shuffle")
    @Expose
    @Nullable
    private String dashboardCategoryShuffle;
    @SerializedName("diamond-dashboard-shuffle")
    @Expose
    @Nullable
    private String diamondDashboardShuffle;
    /**
     * Uses the hyphenated key diamond-data-shuffle, whereas DiamondDataModel reads
     * diamond_data_shuffle, so the two models match differently spelled keys.
     */
    @SerializedName("diamond-data-shuffle")
    @Expose
    @Nullable
    private String diamondDataShuffle;
    @SerializedName("diamond-themes")
    @Expose
    @Nullable
    private ArrayList<Theme> diamondThemes;
    /**
     * Held as text even when the JSON holds a number, so 5 in the JSON becomes "5". It needs
     * Integer.parseInt before use, which throws on null or non-numeric text.
     */
    @SerializedName("new_release_dashboard_number")
    @Expose
    @Nullable
    private String newReleaseDashboardNumber;
    @SerializedName("new_release_data_shuffle")
    @Expose
    @Nullable
    private String newReleaseDataShuffle;
    @SerializedName("new_release_themes")
    @Expose
    @Nullable
    private ArrayList<Theme> newReleaseThemes;
    @SerializedName("popular-dashboard-shuffle")
    @Expose
    @Nullable
    private String popularDashboardShuffle;
    /**
     * This model reads the hyphenated popular-data-shuffle, while PopularDataModel reads
     * popular_data_shuffle, and each model only sees its own spelling.
     */
    @SerializedName("popular-data-shuffle")
    @Expose
    @Nullable
    private String popularDataShuffle;
    @SerializedName("popular-themes")
    @Expose
    @Nullable
    private ArrayList<Theme> popularThemes;
    @SerializedName("premium_data_shuffle")
    @Expose
    @Nullable
    private String premiumDataShuffle;
    @SerializedName("premium_themes")
    @Expose
    @Nullable
    private ArrayList<Theme> premiumThemes;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this model
     * for everyone holding it.
     */
    @Nullable
    public final ArrayList<Theme> getAllVideosDashboard() {
        return this.allVideosDashboard;
    }

    @Nullable
    public final List<Categories> getCategorySideList() {
        return this.categorySideList;
    }

    @Nullable
    public final List<CategoryTheme> getCategoryThemes() {
        return this.categoryThemes;
    }

    @Nullable
    public final Config getConfig() {
        return this.config;
    }

    @Nullable
    public final String getDashboardAllVideosShuffle() {
        return this.dashboardAllVideosShuffle;
    }

    @Nullable
    public final String getDashboardCategoryShuffle() {
        return this.dashboardCategoryShuffle;
    }

    @Nullable
    public final String getDiamondDashboardShuffle() {
        return this.diamondDashboardShuffle;
    }

    @Nullable
    public final String getDiamondDataShuffle() {
        return this.diamondDataShuffle;
    }

    @Nullable
    public final ArrayList<Theme> getDiamondThemes() {
        return this.diamondThemes;
    }

    @Nullable
    public final String getNewReleaseDashboardNumber() {
        return this.newReleaseDashboardNumber;
    }

    @Nullable
    public final String getNewReleaseDataShuffle() {
        return this.newReleaseDataShuffle;
    }

    @Nullable
    public final ArrayList<Theme> getNewReleaseThemes() {
        return this.newReleaseThemes;
    }

    @Nullable
    public final String getPopularDashboardShuffle() {
        return this.popularDashboardShuffle;
    }

    @Nullable
    public final String getPopularDataShuffle() {
        return this.popularDataShuffle;
    }

    @Nullable
    public final ArrayList<Theme> getPopularThemes() {
        return this.popularThemes;
    }

    @Nullable
    public final String getPremiumDataShuffle() {
        return this.premiumDataShuffle;
    }

    @Nullable
    public final ArrayList<Theme> getPremiumThemes() {
        return this.premiumThemes;
    }

    /**
     * Setters store the given reference without copying or checks, so passing null clears that
     * section.
     */
    public final void setAllVideosDashboard(@Nullable ArrayList<Theme> allVideosDashboard) {
        this.allVideosDashboard = allVideosDashboard;
    }

    public final void setCategorySideList(@Nullable List<Categories> categorySideList) {
        this.categorySideList = categorySideList;
    }

    public final void setCategoryThemes(@Nullable List<CategoryTheme> categoryThemes) {
        this.categoryThemes = categoryThemes;
    }

    public final void setConfig(@Nullable Config config) {
        this.config = config;
    }

    public final void setDashboardAllVideosShuffle(@Nullable String dashboardAllVideosShuffle) {
        this.dashboardAllVideosShuffle = dashboardAllVideosShuffle;
    }

    public final void setDashboardCategoryShuffle(@Nullable String dashboardCategoryShuffle) {
        this.dashboardCategoryShuffle = dashboardCategoryShuffle;
    }

    public final void setDiamondDashboardShuffle(@Nullable String diamondDashboardShuffle) {
        this.diamondDashboardShuffle = diamondDashboardShuffle;
    }

    public final void setDiamondDataShuffle(@Nullable String diamondDataShuffle) {
        this.diamondDataShuffle = diamondDataShuffle;
    }

    public final void setDiamondThemes(@Nullable ArrayList<Theme> diamondThemes) {
        this.diamondThemes = diamondThemes;
    }

    public final void setNewReleaseDashboardNumber(@Nullable String newReleaseDashboardNumber) {
        this.newReleaseDashboardNumber = newReleaseDashboardNumber;
    }

    public final void setNewReleaseDataShuffle(@Nullable String newReleaseDataShuffle) {
        this.newReleaseDataShuffle = newReleaseDataShuffle;
    }

    public final void setNewReleaseThemes(@Nullable ArrayList<Theme> newReleaseThemes) {
        this.newReleaseThemes = newReleaseThemes;
    }

    public final void setPopularDashboardShuffle(@Nullable String popularDashboardShuffle) {
        this.popularDashboardShuffle = popularDashboardShuffle;
    }

    public final void setPopularDataShuffle(@Nullable String popularDataShuffle) {
        this.popularDataShuffle = popularDataShuffle;
    }

    public final void setPopularThemes(@Nullable ArrayList<Theme> popularThemes) {
        this.popularThemes = popularThemes;
    }

    public final void setPremiumDataShuffle(@Nullable String premiumDataShuffle) {
        this.premiumDataShuffle = premiumDataShuffle;
    }

    /**
     * As with the other list setters, the caller's ArrayList becomes this model's list, so later
     * changes made by the caller show here too.
     */
    public final void setPremiumThemes(@Nullable ArrayList<Theme> premiumThemes) {
        this.premiumThemes = premiumThemes;
    }
}
