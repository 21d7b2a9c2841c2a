/*
 * Models one theme category that Gson parses from JSON with hyphenated keys. It keeps the
 * category's flags as strings along with its list of Theme entries, and orders categories by name.
 */
package com.zentalix.videomegaanabadle.pojo.themesdata

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CategoryTheme : Comparable<CategoryTheme> {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("icon")
    var icon: String? = null

    @Expose
    @SerializedName("category-name")
    var categoryName: String? = null

    @Expose
    @SerializedName("is-sound")
    var isSound: String? = null

    @Expose
    @SerializedName("is-typography")
    var isTypography: String? = null

    @Expose
    @SerializedName("is-autodata")
    var isAutodata: String? = null


    @Expose
    @SerializedName("dashboard-flag")
    var dashboardFlag: String? = null

    @SerializedName("is-shuffle")
    @Expose
    var isShuffle: String? = null

    @SerializedName("theme-grid-size")
    @Expose
    var themeGridSize: String? = null

    @SerializedName("themes")
    @Expose
    var themes: ArrayList<Theme>? = null



    companion object{
        /**
         * Lets a layout set an ImageView's drawable from an Int resource id through the
         * viewofEllipse attribute.
         */
        @JvmStatic
        @BindingAdapter(value = ["viewofEllipse"])
        fun setViewEllipse(viewofEllipse: ImageView, viewofEllipseValue: Int) {
            viewofEllipse.setImageResource(viewofEllipseValue)

        }
    }

    /**
     * Orders by category name, case-sensitive and lexicographic; comparing a category whose name
     * is null throws.
     */
    override fun compareTo(other: CategoryTheme) = categoryName!!.compareTo(other.categoryName!!)
}
