/*
 * Runs the home screen. It copies stored config values from AppPrefs into Shared, sets up a
 * ViewPager whose tab icons follow the selected page, and handles a side drawer whose item ids
 * open screens, links or a rating sheet. Storage permission decides when fonts are fetched:
 * checkPermission runs, sometimes after an interstitial ad, and either asks for read/write access
 * or calls DownloadFromAllFont, which builds its URL from the Shared fields filled in onCreate.
 * The companion's instance must point at the live activity before setupViews runs, because
 * checkPermission and the dialog callback dereference it with !!. Back presses close drawers
 * first, then return to the first tab, then show an exit dialog.
 */
package com.zentalix.videomegaanabadle.dashboard

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.activity.AboutActivity
import com.zentalix.videomegaanabadle.activity.CategoryShowActivity
import com.zentalix.videomegaanabadle.activity.MyVideoActivity
import com.zentalix.videomegaanabadle.activity.PremiumActivity
import com.zentalix.videomegaanabadle.activity.PrivacyPolicyActivity
import com.zentalix.videomegaanabadle.activity.RaiseComplaintActivity
import com.zentalix.videomegaanabadle.activity.TemplateListActivity
import com.zentalix.videomegaanabadle.contactus.ContactUsActivity
import com.zentalix.videomegaanabadle.utils.AppController
import com.zentalix.videomegaanabadle.utils.AppPrefs
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.DownloadFontsAndWatermarkTask
import com.zentalix.videomegaanabadle.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.ads.MoreAppUtils
import com.sdk.ads.localSave.ModelPrefrences

import java.io.File

import unnamed.ActivityDashboardBinding
import unnamed.MainPagerAdapter
import unnamed.RatingBottomSheet

class DashboardActivity : AppCompatActivity() {

    /**
     * Source of the config block and category themes; every read goes through dashboardDataNew
     * with !! on config, so a missing config throws instead of falling back.
     */
    private lateinit var prefs: AppPrefs
    private lateinit var binding: ActivityDashboardBinding
    /**
     * Holds the URL parts and counts copied in onCreate; DownloadFromAllFont joins three of them
     * into the font download URL.
     */
    private lateinit var shared: Shared

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.activity = this
        // Set before setupViews, since checkPermission and requestStoragePermission read instance
        // with !! and would throw if it were still null.
        instance = this

        prefs = AppPrefs(this)
        shared = Shared(this)

        shared.apply {
            // Each value passes through a string template, so a null config field becomes the text
            // "null" rather than null, while a null config itself throws at config!!.
            main_url = "${prefs.dashboardDataNew.config!!.bucketUrl}"
            domain_link = "${prefs.dashboardDataNew.config!!.domainLink}"
            storycount = "${prefs.dashboardDataNew.config!!.storyCount}"
            suggestioncreate = "${prefs.dashboardDataNew.config!!.suggestionCreate}"
            folder_name = "${prefs.dashboardDataNew.config!!.folderName}"
            font_zip = "${prefs.dashboardDataNew.config!!.fontZip}"
        }

        // The category image is shown only to users without a purchase recorded in
        // ModelPrefrences.
        binding.imageCategory.visibility =
            if (ModelPrefrences(instance).purchase) View.GONE else View.VISIBLE
        setupViews()

        binding.versionText.text = "V 9.0"
        MoreAppUtils.moreApps(this, binding.moreAppContainer, binding.drawerLayout)
        AllNativeAds.BannerAdsAdaptive(this, binding.adsContainer)
    }

    fun setupViews() {
        // With the "show" extra, the permission check waits until the interstitial closes or fails
        // to load; both callbacks lead to the same checkPermission call, so the flow continues
        // either way.
        if (intent.getBooleanExtra("show", false)) {
            IntertitialAdsEvent.ShowInterstitialAdsOnCreateWithCallBack(
                this, object : InterCloseCallBack {
                override fun onAdsClose() {
                    checkPermission()
                }

                override fun onAdsFailToLoad() {
                    checkPermission()
                }
            })
        } else {
            checkPermission()
        }
        // The pager is built at once and does not wait for the ad or the permission result.
        binding.viewPager.adapter = MainPagerAdapter(supportFragmentManager)
        // Keeps up to three pages on each side of the current one alive, so with the three
        // positions handled by selectTab no tab page is recreated when switching.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Swipes and programmatic page changes both end here, so tab icons stay in step
                // with the page.
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Highlights one of three tab images and moves the pager there; for example position 1 gives
     * imageContactUs the release_lines icon and resets the other two. Any position outside 0..2
     * returns before touching the pager.
     */
    fun selectTab(position: Int) {
        binding.contentContainer.visibility = View.VISIBLE
        when (position) {
            0 -> {
                binding.imageAboutUs.setImageResource(R.drawable.trending_dash)
                binding.imageContactUs.setImageResource(R.drawable.unselected_tab)
                binding.imageComplaint.setImageResource(R.drawable.unselected_tab)
            }
            1 -> {
                binding.imageAboutUs.setImageResource(R.drawable.unselected_tab)
                binding.imageComplaint.setImageResource(R.drawable.unselected_tab)
                binding.imageContactUs.setImageResource(R.drawable.release_lines)
            }
            2 -> {
                binding.imageAboutUs.setImageResource(R.drawable.unselected_tab)
                binding.imageContactUs.setImageResource(R.drawable.unselected_tab)
                binding.imageComplaint.setImageResource(R.drawable.allvideos_lines)
            }
            else -> return  // Do nothing for unknown position
        }
        // When called from onPageSelected the pager is already on this page; from a tab tap this
        // is what changes the page.
        binding.viewPager.currentItem = position
    }

    fun checkPermission() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted; read granted with write denied gives 0 + -1 = -1 and takes the request path.
        if (ContextCompat.checkSelfPermission(instance!!, Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat
                .checkSelfPermission(instance!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            // When no rationale is due for either permission (first ask, or the user chose not to
            // be asked again), the system dialog is requested directly; otherwise an explanation
            // dialog comes first.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    instance!!,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                    instance!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // Request code 123 is the value onRequestPermissionsResult matches on.
                ActivityCompat.requestPermissions(
                    instance!!, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 123
                )
            } else {
                val alertDialogBuilder = AlertDialog.Builder(instance)
                alertDialogBuilder.setMessage("Read and Write External Storage permissions are required to do the task.")
                alertDialogBuilder.setTitle("Please grant those permissions")
                alertDialogBuilder.setPositiveButton(
                    "OK"
                ) { dialog, id -> requestStoragePermission(dialog, id) }
                // Cancel only dismisses; nothing asks again until checkPermission runs next time.
                alertDialogBuilder.setNeutralButton("Cancel", null)
                alertDialogBuilder.create().show()
            }
        } else {
            // Granted before (the permission screen): the fonts come as after a grant here.
            DownloadFromAllFont()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion keeps no destroyed dashboard (a newer one may have replaced it already).
        if (instance === this) instance = null
    }

    companion object {
        private var instance: DashboardActivity? = null
        /**
         * Issues the same request as checkPermission with code 123; it relies on instance, since
         * the companion has no activity of its own.
         */
        private fun requestStoragePermission(dialog: DialogInterface, id: Int) {
            ActivityCompat.requestPermissions(
                instance!!, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 123
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 123 is handled; an empty result array, as when the request is interrupted,
        // does nothing.
        if (requestCode == 123) {
            if (grantResults.isNotEmpty()) {
                // Only the first entry is checked, which is READ_EXTERNAL_STORAGE in the requested
                // order; the write result is not looked at.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownloadFromAllFont()
                } else if (!shouldShowRequestPermissionRationale(
                        permissions[0]
                    )
                ) {
                    // Denied with no rationale left means the system will not ask again, so the
                    // user is sent to this app's details page in Settings to grant it there.
                    Toast.makeText(
                        applicationContext,
                        "Go to Settings and Grant the permission to use this feature.",
                        Toast.LENGTH_LONG
                    ).show()
                    val i = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                } else {
                    // Denied while a rationale is still due closes the dashboard.
                    finish()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Called after a grant, either earlier or just now; the fonts folder path comes from
     * ConfigPath.
     */
    fun DownloadFromAllFont() {
        val rootPath = ConfigPath.getPathFromFonts()
        val file = File(rootPath)
        // The folder's existence is the only check. It is created before the download starts,
        // and a failed download removes it again, so a later call retries.
        if (!file.exists()) {
            file.mkdirs()
            // The URL is plain concatenation with no separators added, so main_url "a/",
            // folder_name "b/" and font_zip "c.zip" give "a/b/c.zip"; any slashes must already be
            // in the config values.
            DownloadFontsAndWatermarkTask(
                applicationContext,
                shared.main_url + shared.folder_name + shared.font_zip
            )
        }
    }

    @JvmName("setMediaLink")
    fun setMediaLink(media_Link: String?) {
        // Opens the link with whatever app handles ACTION_VIEW for that URI.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(media_Link)))
    }

    /**
     * Shares a store listing link built from this app's package name as plain text, offered
     * through a chooser; the subject is empty.
     */
    fun shareApp(activity: Activity) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + application.packageName
        )
        activity.startActivity(Intent.createChooser(shareIntent, "choose one"))
    }

    override fun onBackPressed() {
        // Order matters: an open drawer on either side is closed first, then a page other than the
        // first goes back to page 0, and only from page 0 with no drawer open does the exit dialog
        // appear.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START) || binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawers()
        } else {
            if (binding.viewPager.currentItem == 1 || binding.viewPager.currentItem == 2) {
                binding.viewPager.currentItem = 0
                return
            }
            MoreAppUtils.exitDialog(this)
        }
    }

    /**
     * Maps drawer ids to actions. Most branches set AppController.storyViewFollwing, close the
     * drawers and open a screen, link or sheet; id 1 only opens the start drawer, and ids with no
     * branch (such as 2 or 15) do nothing.
     */
    @JvmName("handleDrawerItem")
    fun handleDrawerItem(id: Int) {
        when (id) {

            3 -> {
                AppController.storyViewFollwing = true
                binding.drawerLayout.closeDrawers()
                binding.viewPager.currentItem = 0
            }
            4 -> {
                AppController.storyViewFollwing = true
                binding.drawerLayout.closeDrawers()
                startActivity(Intent(this, CategoryShowActivity::class.java))
            }
            5 -> {
                AppController.storyViewFollwing=true
                binding.drawerLayout.closeDrawers()
                // Opens the first category theme whose id equals the config's trending value and
                // stops there; if none matches, the drawer closes and nothing opens.
                for (i in 0 until prefs.dashboardDataNew.categoryThemes!!.size) {
                    if (prefs.dashboardDataNew.categoryThemes!![i].id== prefs.dashboardDataNew.config!!.trending){
                    val categoryTheme = prefs.dashboardDataNew.categoryThemes!![i]
                    val intent = Intent(this, TemplateListActivity::class.java)
                    // Every extra is sent as a string through "" +, so a null field arrives as
                    // "null" and booleans as "true" or "false".
                    intent.putExtra("title", "" + categoryTheme.categoryName)
                    intent.putExtra("category_id", "" + categoryTheme.id)
                    intent.putExtra("isTypography", "" + categoryTheme.isTypography)
                    intent.putExtra("isSound", "" + categoryTheme.isSound)
                    intent.putExtra("isShuffle", "" + categoryTheme.isShuffle)
                    // Unlike the other drawer launches, this one adds FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    overridePendingTransition(R.anim.right_in, R.anim.left_out)
                    ConfigPath.ActivityOpenClickEvent(
                        this,
                        "DrawerTrending=" + categoryTheme.categoryName,
                        "Dashboard"
                    )
                    break
                    }
                }
            }

            6 -> {
                AppController.storyViewFollwing=true
                binding.drawerLayout.closeDrawers()
                // Both flags are passed as "0"; openPopularTemplates closes the drawers again,
                // which has no effect by then.
                openPopularTemplates("0","0")
            }

            7 -> {
                AppController.storyViewFollwing=true
                binding.drawerLayout.closeDrawers()
                startActivity(
                    Intent(this, PremiumActivity::class.java)
                        .putExtra("is_dash", true)
                        .putExtra("show", true)
                )
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Premium",
                    "Dashboard"
                )
            }
            8 -> {
                binding.drawerLayout.closeDrawers()
                AppController.storyViewFollwing=true
                startActivity(Intent(this, AboutActivity::class.java))
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "About us",
                    "Dashboard"
                )
            }
            9 -> {
                binding.drawerLayout.closeDrawers()
                AppController.storyViewFollwing=true
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Privacy Policy",
                    "Dashboard"
                )
            }

            10 -> {
                AppController.storyViewFollwing=true
                binding.drawerLayout.closeDrawers()
                // A fixed URL, unlike ids 14 and 16, which read their links from the stored
                // config.
                setMediaLink("https://terms.example/")
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Terms And Condition",
                    "Dashboard"
                )
            }

            11 -> {
                binding.drawerLayout.closeDrawers()
                AppController.storyViewFollwing=true
                val bottomSheet = RatingBottomSheet()
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            }
            12 -> {
                binding.drawerLayout.closeDrawers()
                AppController.storyViewFollwing=true
                startActivity(Intent(this, RaiseComplaintActivity::class.java))
            }
            13 -> {
                binding.drawerLayout.closeDrawers()
                AppController.storyViewFollwing=true
                startActivity(Intent(this, ContactUsActivity::class.java))
            }
            14 -> {
                binding.drawerLayout.closeDrawers()
                AppController.storyViewFollwing=true
                // Reads the link from config with !!, so a missing config throws here when the
                // item is tapped.
                setMediaLink(prefs.dashboardDataNew.config!!.youtubeLink)
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Youtube Url",
                    "Dashboard"
                )
            }
            16 -> {
                binding.drawerLayout.closeDrawers()
                AppController.storyViewFollwing=true
                setMediaLink(prefs.dashboardDataNew.config!!.facebookUrl)
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Facebook Url",
                    "Dashboard"
                )
            }
            17 -> {
                binding.drawerLayout.closeDrawers()
                AppController.storyViewFollwing=true
                // Passes this activity, so the chooser starts from the dashboard.
                shareApp(this@DashboardActivity)
            }
            18 -> {
                binding.drawerLayout.closeDrawers()
                AppController.storyViewFollwing=true
                startActivity(Intent(this, MyVideoActivity::class.java))
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "MyVideo",
                    "Dashboard"
                )
            }
            // The only id that opens the drawer; all other handled ids close it.
            1 -> binding.drawerLayout.openDrawer(Gravity.START)
        }
    }

    /**
     * Opens the template list titled "Popular" with the given flags and no category_id extra,
     * unlike the trending branch, then logs the open as "DrawerHot=Popular".
     */
    fun openPopularTemplates(isTypography: String, isSound: String) {
        binding.drawerLayout.closeDrawers()
        val intent = Intent(this, TemplateListActivity::class.java)
        intent.putExtra("title", "Popular")
        intent.putExtra("isTypography", "" + isTypography)
        intent.putExtra("isSound", "" + isSound)
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        ConfigPath.ActivityOpenClickEvent(
            applicationContext,
            "DrawerHot=Popular",
            "Dashboard"
        )
    }
}
