/*
 * Wraps one private SharedPreferences file of settings and per-user state, with a typed getter and
 * setter per key. Every instance opens the same named file, so a value written through one
 * instance is read by any other. Text values read back as the empty string when never set, and
 * booleans as false. The theme id list is kept as JSON text and parsed back into a list on each
 * read.
 */
package com.zentalix.videomegaanabadle.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The app's settings and per-user state, kept in SharedPreferences. A Java bean, so Kotlin can use
 * both getX() and the property form x.
 */
public class Shared {
    private static final String PREFS_NAME = "shared_settings";
    private final SharedPreferences preferences;

    public Shared(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        // The default "" means a missing key never yields null, so every text getter returns ""
        // before its setter has run.
        return preferences.getString(key, "");
    }

    private void putString(String key, String value) {
        // apply() updates the in-memory values before it returns, so a get right after a put sees
        // the new value even while the disk write is still pending.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Reads any int key with the caller's default; this class writes no int keys itself.
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getDeviceId() { return getString("deviceId"); }

    public void setDeviceId(String deviceId) { putString("deviceId", deviceId); }

    /**
     * Ids of the locked themes this user has unlocked, stored as a JSON array; empty when none.
     */
    public ArrayList<String> getPremiumThemeId() {
        // Before any set, the stored text is "", which Gson parses to null; the next line turns
        // that null into an empty list.
        ArrayList<String> ids = new Gson().fromJson(getString("premiumThemeId"),
                new TypeToken<ArrayList<String>>() { }.getType());
        return ids == null ? new ArrayList<>() : ids;
    }

    public void setPremiumThemeId(ArrayList<String> premiumThemeId) {
        // A null list is written as the JSON text null, which reads back as null and so as an
        // empty list.
        putString("premiumThemeId", new Gson().toJson(premiumThemeId));
    }

    public void setISPurchaseCheck(boolean purchased) {
        preferences.edit().putBoolean("isPurchaseCheck", purchased).apply();
    }

    public void setUi_priority(String uiPriority) { putString("ui_priority", uiPriority); }

    public String getPreview_ui_priority() { return getString("preview_ui_priority"); }

    public void setPreview_ui_priority(String previewUiPriority) {
        putString("preview_ui_priority", previewUiPriority);
    }

    public String getMain_url() { return getString("main_url"); }

    public void setMain_url(String mainUrl) { putString("main_url", mainUrl); }

    public String getDomain_link() { return getString("domain_link"); }

    public void setDomain_link(String domainLink) { putString("domain_link", domainLink); }

    /**
     * The count is kept as text: unset reads as "", not "0".
     */
    public String getStorycount() { return getString("storycount"); }

    public void setStorycount(String storycount) { putString("storycount", storycount); }

    public String getSuggestioncreate() { return getString("suggestioncreate"); }

    public void setSuggestioncreate(String suggestioncreate) {
        putString("suggestioncreate", suggestioncreate);
    }

    public String getFolder_name() { return getString("folder_name"); }

    public void setFolder_name(String folderName) { putString("folder_name", folderName); }

    public String getFont_zip() { return getString("font_zip"); }

    public void setFont_zip(String fontZip) { putString("font_zip", fontZip); }

    /** "1" when the theme open in the editor is locked. */
    public String getIsLock() { return getString("isLock"); }

    public void setIsLock(String isLock) { putString("isLock", isLock); }

    public boolean getIsWaterMarkRemove() {
        return preferences.getBoolean("isWaterMarkRemove", false);
    }

    public void setIsWaterMarkRemove(boolean isWaterMarkRemove) {
        preferences.edit().putBoolean("isWaterMarkRemove", isWaterMarkRemove).apply();
    }

    /** Kotlin's property isThemeUnlock; IsThemeUnlock() reads the same value. */
    public boolean isThemeUnlock() {
        return preferences.getBoolean("isThemeUnlock", false);
    }

    public boolean IsThemeUnlock() { return isThemeUnlock(); }

    public void setThemeUnlock(boolean themeUnlock) {
        preferences.edit().putBoolean("isThemeUnlock", themeUnlock).apply();
    }
}
