/*
 * Keeps two values in one private SharedPreferences file: the settings response serialized to JSON
 * with Gson, and a boolean purchase flag. Writes use apply, so they reach memory at once and disk
 * in the background.
 */
package com.sdk.ads.localSave;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sdk.ads.ResModel.MainResModel;

/**
 * The ads module's saved state: the last ads settings response and the purchase flag.
 */
public class ModelPrefrences {
    private static final String PREFS_NAME = "sdk_ads_prefs";
    private static final String KEY_MAIN_RES = "main_res";
    private static final String KEY_PURCHASE = "purchase";

    private final SharedPreferences preferences;

    public ModelPrefrences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The saved response, or null before the first save. */
    public MainResModel getMainRes() {
        String json = preferences.getString(KEY_MAIN_RES, null);
        // A fresh Gson parses the stored text back into MainResModel, the same mapping saveMainRes
        // uses to write it.
        return json == null ? null : new Gson().fromJson(json, MainResModel.class);
    }

    public void saveMainRes(MainResModel mainRes) {
        preferences.edit().putString(KEY_MAIN_RES, new Gson().toJson(mainRes)).apply();
    }

    public boolean getPurchase() {
        // false until setPurchase has stored a value.
        return preferences.getBoolean(KEY_PURCHASE, false);
    }

    public void setPurchase(boolean purchase) {
        preferences.edit().putBoolean(KEY_PURCHASE, purchase).apply();
    }
}
