/*
 * Holds the data part of a popular response as Gson reads it: a shuffle setting kept as text and a
 * list of Theme entries. Both are null when their keys are missing.
 */
package com.zentalix.videomegaanabadle.pojo.popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PopularDataModel {
    @SerializedName("popular_data_shuffle")
    @Expose
    @Nullable
    private String popularDataShuffle;
    /**
     * The getter and setter pass this list by reference, so changes made through one show through
     * the other.
     */
    @SerializedName("popular_themes")
    @Expose
    @Nullable
    private List<Theme> popularThemes;

    @Nullable
    public final String getPopularDataShuffle() {
        return this.popularDataShuffle;
    }

    @Nullable
    public final List<Theme> getPopularThemes() {
        return this.popularThemes;
    }

    public final void setPopularDataShuffle(@Nullable String popularDataShuffle) {
        this.popularDataShuffle = popularDataShuffle;
    }

    public final void setPopularThemes(@Nullable List<Theme> popularThemes) {
        this.popularThemes = popularThemes;
    }
}
