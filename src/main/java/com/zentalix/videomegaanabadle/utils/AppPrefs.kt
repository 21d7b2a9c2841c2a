/*
 * Keeps a JSON snapshot of theme data and a URL string in a private SharedPreferences file, and
 * writes each value synchronously with commit. setDashboardData stores raw JSON under "all_data",
 * and getDashboardData and getDashboardDataNew parse it again with Gson on every call. The
 * dashboardData properties simply delegate to those getters. A single editor is created in init
 * and shared by every setter.
 */
package com.zentalix.videomegaanabadle.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zentalix.videomegaanabadle.pojo.themesdata.CategoryTheme
import com.zentalix.videomegaanabadle.pojo.themesdata.ThemesDataModel

class AppPrefs(context: Context) {
    private val appSharedPref: SharedPreferences
    /**
     * Created once in init and reused by every setter, so any change staged through it elsewhere
     * is also committed by the next setter.
     */
    var prefEditor: SharedPreferences.Editor

    init {
        appSharedPref = context.getSharedPreferences(USER_PREFS, Activity.MODE_PRIVATE)
        prefEditor = appSharedPref.edit()
    }



    /**
     * Reads back the JSON stored by setDashboardData under "all_data" and returns only its
     * category list; nothing stored gives empty data.
     */
    fun getDashboardData(): MutableList<CategoryTheme> {
        val storedJson = appSharedPref.getString("all_data", "")
        val gson = Gson()
        val themesDataModel = gson.fromJson(storedJson, ThemesDataModel::class.java)
        return themesDataModel?.categoryThemes ?: ArrayList()
    }

    /**
     * Returns the whole model rather than just its categories; a null parse result becomes a new
     * empty ThemesDataModel.
     */
    fun getDashboardDataNew(): ThemesDataModel{
        val storedJson = appSharedPref.getString("all_data", "")
        val gson = Gson()
        return gson.fromJson(storedJson, ThemesDataModel::class.java) ?: ThemesDataModel()

    }

    val dashboardData: MutableList<CategoryTheme> @JvmName("dashboardData") get() = getDashboardData()
    val dashboardDataNew: ThemesDataModel @JvmName("dashboardDataNew") get() = getDashboardDataNew()

    var mainURL: String?
        get() = appSharedPref.getString("main_url", "")
        set(url) {
            prefEditor.putString("main_url", url).commit()
        }

    /**
     * The JSON is stored unchecked, so malformed text only fails when a getter parses it.
     */
    fun setDashboardData(jsonString: String?) {
        prefEditor.putString("all_data", jsonString).commit()
    }

    companion object {
        const val USER_PREFS = "artwiz9"
    }
}
