/*
 * Wraps the JSON category-themes array as a list of CategoryTheme read by Gson.
 */
package com.zentalix.videomegaanabadle.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zentalix.videomegaanabadle.pojo.themesdata.CategoryTheme;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The list is null when the key is missing and empty when the array is empty, so callers should
 * check for both.
 */
public final class ThemeTemplateList {
    @Expose
    @SerializedName("category-themes")
    @Nullable
    private List<CategoryTheme> categoryThemes;

    @Nullable
    public final List<CategoryTheme> getCategoryThemes() {
        return this.categoryThemes;
    }

    public final void setCategoryThemes(@Nullable List<CategoryTheme> categoryThemes) {
        this.categoryThemes = categoryThemes;
    }
}
