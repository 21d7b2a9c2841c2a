/*
 * Holds the data part of a diamond response as Gson reads it: a shuffle setting kept as text and a
 * list of Theme entries. Both are null when their keys are missing.
 */
package com.zentalix.videomegaanabadle.pojo.diamond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DiamondDataModel {
    @SerializedName("diamond_data_shuffle")
    @Expose
    @Nullable
    private String diamondDataShuffle;
    /**
     * The getter and setter pass this list by reference, so a change made through either side
     * shows in the other.
     */
    @SerializedName("diamond_themes")
    @Expose
    @Nullable
    private List<Theme> diamondThemes;

    @Nullable
    public final String getDiamondDataShuffle() {
        return this.diamondDataShuffle;
    }

    @Nullable
    public final List<Theme> getDiamondThemes() {
        return this.diamondThemes;
    }

    public final void setDiamondDataShuffle(@Nullable String diamondDataShuffle) {
        this.diamondDataShuffle = diamondDataShuffle;
    }

    public final void setDiamondThemes(@Nullable List<Theme> diamondThemes) {
        this.diamondThemes = diamondThemes;
    }
}
