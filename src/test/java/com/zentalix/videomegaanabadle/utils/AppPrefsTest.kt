/*
 * Checks `AppPrefs`' dashboard storage: a JSON string is written with `setDashboardData` and read
 * back as typed objects. Dashed keys map to fields, the SDK block nests under `config`, and the
 * same string is also read as a list of categories. With nothing stored, the reads give a null
 * config and an empty list rather than failing.
 */
package com.zentalix.videomegaanabadle.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPrefsTest {
    @Test
    fun storedDashboardJsonReadsBackWithThemesAndSdkSettings() {
        val prefs = AppPrefs(RuntimeEnvironment.getApplication())
        // Dashed keys such as `themes-id` and the uppercase `SDK` key exercise the mapping from
        // JSON names to fields.
        prefs.setDashboardData(
            """{"config":{"bucket-url":"http://127.0.0.1:8765/","font-zip":"fonts.zip",
              "SDK":{"success":true,"data":{"adsUnits":[{"bummer":"banner-1","versionCode":"9.0"}],
                "extraFields":{"ads":"on","IN_APP_ONOFF":"off"}}}},
              "new_release_themes":[{"themes-id":"7","is-locked":"1","zip":"t/7.zip","videourls":"v/7.mp4"}],
              "regular-themes":[{"id":"3","category-name":"Love","themes":[{"themes-id":"8","is-sound":"1"}]}]}"""
        )

        val data = prefs.dashboardDataNew
        assertEquals("fonts.zip", data.config!!.fontZip)
        assertEquals("banner-1", data.config!!.sdk!!.data.adsUnits[0].bummer)
        assertEquals("off", data.config!!.sdk!!.data.extraFields.iN_APP_ONOFF)
        val theme = data.newReleaseThemes!![0]
        assertEquals(listOf("7", "1", "t/7.zip", "v/7.mp4"),
            listOf(theme.themesId, theme.isLocked, theme.zip, theme.videourls))
        // `dashboardData` reads the `regular-themes` categories; the property and the explicit
        // getter return the same parsed data.
        assertEquals("8", prefs.dashboardData[0].themes!![0].themesId)
        assertEquals("1", prefs.getDashboardDataNew().categoryThemes!![0].themes!![0].isSound)
    }

    @Test
    fun nothingStoredYetReadsAsEmptyData() {
        val prefs = AppPrefs(RuntimeEnvironment.getApplication())
        assertEquals(null, prefs.dashboardDataNew.config)
        assertEquals(0, prefs.dashboardData.size)
    }
}
