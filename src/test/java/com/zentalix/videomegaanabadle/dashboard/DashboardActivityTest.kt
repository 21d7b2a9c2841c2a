/*
 * Exercises the dashboard screen on top of stored splash data. `storeDashboard` asks the local
 * server for the dashboard answer through the real Retrofit client in an encrypted envelope. It
 * stores the answer in `AppPrefs`, and its SDK block in the ads preferences, and it runs before
 * every test here. `fontsAfterThePermissionScreen` and `awaitFonts` are shared with other tests
 * that need a filled fonts folder. The tests cover the three pages, the drawer entries and back
 * navigation to the exit dialog. They also cover the storage permission result: granting it
 * downloads the fonts and denying it opens the app settings.
 */
package com.zentalix.videomegaanabadle.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.sdk.ads.R as AdsR
import com.sdk.ads.ads.TransferClass
import com.sdk.ads.localSave.ModelPrefrences
import com.zentalix.videomegaanabadle.activity.MainPermissionActivity
import com.zentalix.videomegaanabadle.activity.TemplateListActivity
import com.zentalix.videomegaanabadle.retrofitAllApi.ApiInterface
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import com.zentalix.videomegaanabadle.utils.AppPrefs
import com.zentalix.videomegaanabadle.utils.CipherClient
import com.zentalix.videomegaanabadle.utils.ConfigPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.LocalServer
import unnamed.ActivityDashboardBindingImpl
import unnamed.AllVideosFragment
import unnamed.DashboardFragment
import unnamed.VideosFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    companion object {
        /** Stores the server's dashboard answer as the splash screen does. */
        fun storeDashboard() {
            LocalServer.start()
            // The request JSON is RSA-encrypted into `data` and sent together with a `key` field,
            // the envelope shape every API call in these tests uses.
            val request = """{"packagename":"com.zentalix.videomegaanabadle","deviceId":"test"}"""
            val envelope = JsonObject().apply {
                addProperty("data", CipherClient.encryptRSAToString(request, CipherClient.publicKeyBytesBase64init))
                addProperty("key", CipherClient.privateKeyBytesBase64init)
            }
            val body = RetrofitConfig.getClient().create(ApiInterface::class.java)
                .callDashboardData(envelope).execute().body()!!
            val app = RuntimeEnvironment.getApplication()
            // Only the answer's `data` object is stored; the SDK settings read back from it are
            // then saved for the ads code as well.
            AppPrefs(app).setDashboardData(body.getAsJsonObject("data").toString())
            ModelPrefrences(app).saveMainRes(AppPrefs(app).dashboardDataNew.config!!.sdk)
        }

        /**
         * A new user's way to the dashboard: the splash's stored answer, "Allow" on the permission
         * screen, then the dashboard it opens. Returns the fonts folder once the app's own download
         * has filled it, with the screens' start requests taken off the queue.
         */
        fun fontsAfterThePermissionScreen(): File {
            storeDashboard()
            val app = RuntimeEnvironment.getApplication()
            // `EXTRA_NEXT` names the screen the permission screen opens once access is granted.
            val intent = Intent(app, MainPermissionActivity::class.java).putExtra(TransferClass.EXTRA_NEXT, DashboardActivity::class.java)
            val screen = Robolectric.buildActivity(MainPermissionActivity::class.java, intent).setup().get()
            val request = shadowOf(screen).lastRequestedPermission
            // Grants the permissions in the shadow app before reporting the result, so later
            // permission checks pass; an `IntArray` of zeros means `PERMISSION_GRANTED` for every
            // entry.
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            // Builds the dashboard from the intent the permission screen started, then idles the
            // main looper so its posted start work, including the font download, begins.
            Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // Drops the queued started activities so a caller's `nextStartedActivity` only sees
            // what its own actions start.
            shadowOf(app).clearNextStartedActivities()
            return awaitFonts()
        }

        /** The fonts folder once the fonts download has filled it (10 s at the most). */
        fun awaitFonts(): File {
            // Polls every 50 ms for at most 10 s and returns the folder even on timeout, so
            // callers must still assert the files they need.
            val fonts = File(ConfigPath.getPathFromFonts())
            val end = System.currentTimeMillis() + 10_000
            // the zip is deleted once both files are out of it
            while (!(File(fonts, "watermarkdartus.png").exists() && File(fonts, "DejaVuSansMono.ttf").exists()
                    && !File(fonts, "fonts.zip").exists()) && System.currentTimeMillis() < end) Thread.sleep(50)
            return fonts
        }
    }

    @Before
    fun stored() = storeDashboard()

    private fun open(): Pair<DashboardActivity, ActivityDashboardBindingImpl> {
        // as TransferClass starts it: the permission check waits for the interstitial's no-ad path
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("show", true)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the content view is the layout root, which the data binding is
        // fetched from.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return activity to DataBindingUtil.getBinding<ActivityDashboardBindingImpl>(root)!!
    }

    @Test
    fun opensOnStoredDataWithThreePages() {
        val (activity, binding) = open()
        // Three pages are built from the stored data: the dashboard, the videos and the all-videos
        // fragments.
        assertEquals(3, binding.viewPager.adapter!!.count)
        val pages = activity.supportFragmentManager.fragments.map { it.javaClass }
        assertTrue(pages.toString(), pages.containsAll(
            listOf(DashboardFragment::class.java, VideosFragment::class.java, AllVideosFragment::class.java)))
        assertEquals("V 9.0", binding.versionText.text.toString())
    }

    @Test
    fun drawerTrendingOpensTheTrendingCategoryList() {
        val (activity, binding) = open()
        // This drawer entry opens the template list for category "1".
        binding.menuContainerM.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TemplateListActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra("category_id"))
    }

    @Test
    fun drawerTermsOpensTheTermsPageInAViewer() {
        val (activity, binding) = open()
        binding.menuContainerL.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://terms.example/", started.dataString)
    }

    @Test
    fun backFromLastPageGoesHomeThenShowsExitDialog() {
        val (activity, binding) = open()
        // Selects the last page, index 2. The first back press returns to page 0 instead of
        // leaving, and the second shows the exit dialog with the ads SDK's yes button.
        binding.mboundView5.performClick()
        assertEquals(2, binding.viewPager.currentItem)
        activity.onBackPressed()
        assertEquals(0, binding.viewPager.currentItem)
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<android.view.View>(AdsR.id.yes) != null)
    }

    @Test
    fun grantedStorageDownloadsFontsIntoTheFontsFolder() {
        val (activity, _) = open()
        // Opening the dashboard asks for storage with request code 123; the results below are fed
        // back with the same code.
        assertEquals(123, shadowOf(activity).lastRequestedPermission.requestCode)
        // Deletes the folder first so that only a fresh download can make the file appear again.
        File(ConfigPath.getPathFromFonts()).deleteRecursively()
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(123, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertTrue(File(awaitFonts(), "watermarkdartus.png").exists())
    }

    @Test
    fun storageGrantedOnThePermissionScreenDownloadsTheFonts() {
        // After extraction the folder holds exactly these two files, because the zip itself has
        // been deleted.
        assertEquals(setOf("DejaVuSansMono.ttf", "watermarkdartus.png"), fontsAfterThePermissionScreen().list()!!.toSet())
    }

    @Test
    fun permanentlyDeniedStorageOpensTheAppSettings() {
        val (activity, _) = open()
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With both permissions denied, the next started activity must be the app details settings
        // screen.
        activity.onRequestPermissionsResult(123, permissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
