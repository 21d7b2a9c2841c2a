/*
 * Covers the splash screen's start-up decisions against the local stub server, which is started
 * before each test. serveConfig copies the server's data folder into a temporary folder, edits
 * config.json through a callback, and sets the stubserver.data property to the copy. restoreData
 * clears that property after every test. The splash works asynchronously, so await advances the
 * main looper and polls until a started activity or a new dialog appears. The tests then assert
 * which screen or dialog came next: the normal path, update prompts, maintenance, redirect,
 * offline and server failure.
 */
package com.zentalix.videomegaanabadle.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sdk.ads.localSave.ModelPrefrences
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.dashboard.DashboardActivity
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.LocalServer
import java.io.File
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    @get:Rule
    val temp = TemporaryFolder()
    /**
     * The getter reads the application again on each use, so it refers to the current test's
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        LocalServer.start()
    }

    private fun grantStorage() =
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @After
    fun restoreData() {
        // Without this, the edited copy would keep being served to the next test.
        System.clearProperty("stubserver.data")
    }

    /** Points the server at a copy of its data whose config.json is edited. */
    private fun serveConfig(edit: (JsonObject) -> Unit) {
        val folder = temp.newFolder()
        // The source path is resolved against the working directory the tests run in.
        File("stubs/server/data").copyRecursively(folder)
        val file = File(folder, "config.json")
        val config = JsonParser.parseString(file.readText()).asJsonObject
        edit(config)
        file.writeText(config.toString())
        System.setProperty("stubserver.data", folder.path)
    }

    /**
     * The SDK settings, including adsUnits and extraFields, sit under SDK.data.
     */
    private fun sdk(config: JsonObject) = config.getAsJsonObject("SDK").getAsJsonObject("data")

    /**
     * Runs up to 300 rounds of 100 ms looper time plus a 20 ms real sleep. The "return it" inside
     * the inline repeat leaves await itself with the first non-null result.
     */
    private fun <T> await(what: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next activity
     * started.
     */
    private fun nextStarted(): Intent = await { shadowOf(app).nextStartedActivity }

    /**
     * Waits for a showing dialog that differs from old by identity, so a second prompt is not
     * mistaken for the first.
     */
    private fun newDialog(old: Dialog?): Dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it !== old && it.isShowing } }

    @Test
    fun launcherLandsOnDashboardThroughPermissionScreen() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val ask = nextStarted()
        assertEquals(MainPermissionActivity::class.java.name, ask.component!!.className)
        // The splash finishes itself as it hands over.
        assertTrue(splash.isFinishing)
        val screen = Robolectric.buildActivity(MainPermissionActivity::class.java, ask).setup().get()
        // The storage permissions are granted before allow is tapped.
        grantStorage()
        screen.binding!!.btnAllow.performClick()
        val next = nextStarted()
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("show", false))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun otherVersionAsksForUpdateAndSkipOnlyWhenNotForced() {
        serveConfig {
            val unit = sdk(it).getAsJsonArray("adsUnits")[0].asJsonObject
            // A version code different from the app's brings up the update prompt. The unit's
            // status is left as served, so the prompt here is not forced.
            unit.addProperty("versionCode", "10.0")
            sdk(it).getAsJsonObject("extraFields").addProperty("IN_APP_ONOFF", "on")
            sdk(it).getAsJsonObject("extraFields").addProperty("splashFirstAppOpenFlag", "off")
        }
        grantStorage()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val dialog = newDialog(null)
        val skip = dialog.findViewById<TextView>(R.id.txtSkip)
        assertEquals(View.VISIBLE, skip.visibility)
        // Skip is visible only while the prompt is not forced.
        skip.performClick()
        // in-app on and never paid: premium comes first; buying grants nothing, closing goes on
        val premium = nextStarted()
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        assertTrue(splash.isFinishing)
        val screen = Robolectric.buildActivity(PremiumActivity::class.java, premium).setup().get()
        // Buying on this screen leaves the purchase flag false.
        screen.binding!!.btnBuy.performClick()
        assertFalse(ModelPrefrences(app).getPurchase())
        screen.binding!!.btnClose.performClick()
        assertEquals(DashboardActivity::class.java.name, nextStarted().component!!.className)

        serveConfig {
            val unit = sdk(it).getAsJsonArray("adsUnits")[0].asJsonObject
            unit.addProperty("versionCode", "10.0")
            // status 1 makes the same prompt forced.
            unit.addProperty("status", "1")
            sdk(it).getAsJsonObject("extraFields").addProperty("IN_APP_ONOFF", "on")
        }
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The earlier dialog is passed in so that only a new one counts.
        val forced = newDialog(dialog)
        // In the forced prompt, skip is hidden and only update remains.
        assertEquals(View.GONE, forced.findViewById<TextView>(R.id.txtSkip).visibility)
        forced.findViewById<TextView>(R.id.txtUpdate).performClick()
        // Update opens the store page for this app's own package.
        assertEquals("market://details?id=com.zentalix.videomegaanabadle", nextStarted().dataString)
    }

    @Test
    fun maintenanceShowsItsTime() {
        // maintenance_mode ON sends the splash to the maintenance screen instead of the dashboard.
        serveConfig { it.addProperty("maintenance_mode", "ON") }
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val next = nextStarted()
        assertEquals(MantananceActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(MantananceActivity::class.java, next).setup().get()
        assertTrue(screen.binding!!.txtTime.text.contains("2 hours"))
    }

    @Test
    fun redirectOffersTheOtherApp() {
        // redirect_app ON shows a dialog whose get-now button opens another app's store page.
        serveConfig { it.addProperty("redirect_app", "ON") }
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        newDialog(null).findViewById<TextView>(R.id.txtGETNOW).performClick()
        val open = nextStarted()
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("market://details?id=com.example.slideshowmaker", open.dataString)
    }

    @Test
    fun offlineShowsConnectionDialog() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the splash stops at the no-internet dialog and starts nothing.
        shadowOf(manager).setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val dialog = newDialog(null) as android.app.AlertDialog
        assertEquals(app.getString(R.string.no_internet_title), shadowOf(dialog).title)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun noUsableDashboardOffersRetry() {
        // the server fails on a broken data file
        val folder = temp.newFolder()
        File("stubs/server/data").copyRecursively(folder)
        // An unparsable dashboard.json ("{") makes the server fail that request, which ends at the
        // no-internet dialog.
        File(folder, "dashboard.json").writeText("{")
        System.setProperty("stubserver.data", folder.path)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val broken = newDialog(null) as android.app.AlertDialog
        assertEquals(app.getString(R.string.no_internet_title), shadowOf(broken).title)

        // no server at the address
        val client = RetrofitConfig.client
        // Binding a ServerSocket to port 0 picks a free port, and use closes the socket at once,
        // so nothing is listening at the new base URL.
        RetrofitConfig.client = client!!.newBuilder().baseUrl("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").build()
        try {
            Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
            // The connection failure also ends at a no-internet dialog, which must be a new one
            // after the first.
            assertEquals(app.getString(R.string.no_internet_title), shadowOf(newDialog(broken) as android.app.AlertDialog).title)
        } finally {
            // client is shared static state, so the original is put back even if the assertion
            // fails.
            RetrofitConfig.client = client
        }
        // Neither failure started any screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
