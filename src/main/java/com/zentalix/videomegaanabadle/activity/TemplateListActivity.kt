/*
 * Shows a list of video themes for one section, picked by the "title" extra, once an interstitial
 * ad has closed or failed to load. loadList binds an adapter to the shared mlistTemplate list
 * first. It then fills that same list either from stored dashboard data or from an encrypted
 * Retrofit request, and each network callback calls onResume so the adapter redraws. Whether the
 * list is shuffled is set by a flag in the loaded data. A permission result with code 123 starts a
 * fonts download into a fixed directory.
 */
package com.zentalix.videomegaanabadle.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentalix.videomegaanabadle.R
import unnamed.ThemeListAdapter
import unnamed.TemplateListBinding
import com.zentalix.videomegaanabadle.pojo.ThemeTemplateList
import com.zentalix.videomegaanabadle.pojo.diamond.DiamondModel
import com.zentalix.videomegaanabadle.pojo.popular.PopularModel
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme
import com.zentalix.videomegaanabadle.retrofitAllApi.ApiInterface
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import com.zentalix.videomegaanabadle.utils.AppPrefs
import com.zentalix.videomegaanabadle.utils.CipherClient
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.DownloadFontsAndWatermarkTask
import com.zentalix.videomegaanabadle.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import java.io.File
import java.util.Collections
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TemplateListActivity : AppCompatActivity() {
    /**
     * Passed unchanged to the adapter, and loadList unwraps it with !!, so the "isSound" extra
     * must be present or loadList throws.
     */
    var isSound: String? = null
    /**
     * Same rule as isSound, for the "isTypography" extra.
     */
    var isTypography: String? = null
    var binding: TemplateListBinding? = null
    var adapter: ThemeListAdapter? = null
    /**
     * The one list the adapter holds; it is filled in place after the adapter is created, so it is
     * only appended to or shuffled, never replaced with a new list.
     */
    @JvmField
    var mlistTemplate: MutableList<Theme>? = null
    var appPrefs: AppPrefs? = null
    var shared: Shared? = null

    /**
     * Back handling is left entirely to the ad event; super is not called here, so the activity
     * closes only if that call closes it.
     */
    override fun onBackPressed() {
        IntertitialAdsEvent.SeeAllBackInter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_list)
        ConfigPath.ActivityOpenEvent(this, "TemplateListActivity")
        appPrefs = AppPrefs(this)
        isSound = intent.getStringExtra("isSound")
        isTypography = intent.getStringExtra("isTypography")
        shared = Shared(this)
        AllNativeAds.BannerAdsAdaptive(this, binding!!.adContainer)
        // Created here so loadList can hand it to the adapter before any data arrives.
        mlistTemplate = ArrayList()
        binding!!.titleText.text = "" + intent.getStringExtra("title")
        binding!!.backButton.setOnClickListener { onBackPressed() }

        // The list is loaded only once the ad closes or fails to load, so nothing is shown or
        // requested while the ad is up.
        IntertitialAdsEvent.ShowInterstitialAdsOnCreateWithCallBack(this, object :
            InterCloseCallBack {
            override fun onAdsClose() {
                loadList()
            }

            override fun onAdsFailToLoad() {
                loadList()
            }

        })
    }


    /**
     * Picks the data source from the title extra: an exact "New Release" uses stored data,
     * "Popular" in any case and any title containing "Diamond" fetch from the see-all endpoint,
     * and anything else fetches the category list. For example "Diamond Themes" goes to diamond,
     * "POPULAR" to popular, and "new release" to getTemplateList because that first check is case
     * sensitive.
     */
    fun loadList() {
        adapter =
            ThemeListAdapter(this@TemplateListActivity, mlistTemplate!!, isSound!!, isTypography!!)
        // The adapter is attached before the list is filled, which is why later additions need
        // notifyDataSetChanged through onResume.
        binding!!.recyclerView.adapter = adapter
        if (intent.getStringExtra("title") != null && intent.getStringExtra("title") == "New Release"
        ) {
            // Stored data is added synchronously before the first layout pass, so this path needs
            // no refresh call.
            mlistTemplate!!.addAll(appPrefs!!.dashboardDataNew.newReleaseThemes!!)
            if (appPrefs!!.dashboardDataNew.newReleaseDataShuffle == "on") {
                Collections.shuffle(mlistTemplate!!)
            }
        } else {
            if (intent.getStringExtra("title") != null && intent.getStringExtra("title")!!
                    .equals("Popular", ignoreCase = true)
            ) {
                getPopDiaData("popular")
            } else if (intent.getStringExtra("title") != null && intent.getStringExtra("title")!!
                    .contains("Diamond")
            ) {
                getPopDiaData("diamond")
            } else {
                getTemplateList()
            }
        }
    }

    /**
     * Fetches popular or diamond themes; type "popular" picks the popular endpoint and any other
     * value picks diamond, and the same value picks which model the reply is parsed into.
     */
    fun getPopDiaData(type: String) {
        // Left empty, so the encrypted payload is the text of an empty JSON object.
        val inputJsonObj = JSONObject()
        val finalObject = JsonObject()
        finalObject.addProperty(
            "data",
            CipherClient.encryptRSAToString(
                inputJsonObj.toString(),
                CipherClient.publicKeyBytesBase64init
            ).toString()
        )
        finalObject.addProperty("key", CipherClient.privateKeyBytesBase64init.toString())
        val apiInterface: ApiInterface =
            RetrofitConfig.getClient()!!.create(ApiInterface::class.java)

        val getResponse = if (type == "popular") {
            apiInterface.callSeeAllData("Insta-Story-Artwiz-popular-themes-data", finalObject)
        } else {
            apiInterface.callSeeAllData("Insta-Story-Artwiz-diamond-themes-data", finalObject)
        }

        // Runs after the request completes; it appends to mlistTemplate and then refreshes the
        // adapter.
        getResponse!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                try {
                    val gson = Gson()
                    if (type == "popular") {
                        val popularModel: PopularModel = gson.fromJson(
                            response.body().toString(),
                            PopularModel::class.java
                        )
                        // A null data or theme list throws here, is caught below, and leaves the
                        // list unchanged.
                        mlistTemplate!!.addAll(popularModel.data!!.popularThemes!!)
                        if (popularModel.data!!.popularDataShuffle == "on") {
                            // Shuffling runs after appending, over the whole list.
                            Collections.shuffle(mlistTemplate!!)
                        }
                    } else {
                        val diamondModel: DiamondModel = gson.fromJson(
                            response.body().toString(),
                            DiamondModel::class.java
                        )
                        mlistTemplate!!.addAll(diamondModel.data!!.diamondThemes!!)
                        if (diamondModel.data!!.diamondDataShuffle == "on") {
                            Collections.shuffle(mlistTemplate!!)
                        }
                    }

                    // Called directly only for the adapter refresh done in the override below.
                    onResume()
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            }


            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Fetches themes for the "category_id" extra and uses only the first entry of categoryThemes;
     * an empty categoryThemes throws, is caught, and leaves the list empty.
     */
    fun getTemplateList() {
        val inputJsonObj = JSONObject()
        inputJsonObj.put("cat_id", intent.getStringExtra("category_id"))
        val finalObject = JsonObject()
        finalObject.addProperty(
            "data",
            "" + CipherClient.encryptRSAToString(
                inputJsonObj.toString(),
                CipherClient.publicKeyBytesBase64init
            ).toString()
        )
        finalObject.addProperty("key", "" + CipherClient.privateKeyBytesBase64init.toString())
        val apiInterface: ApiInterface =
            RetrofitConfig.getClient()!!.create(ApiInterface::class.java)
        val getResponse = apiInterface.callTemplateList(finalObject)
        getResponse!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                try {
                    // Takes the "data" object from the reply body; a missing body or key throws
                    // and lands in the catch below.
                    val jsonObject = JSONObject(response.body().toString()).getJSONObject("data")
                    if (jsonObject.toString().contentEquals("")) {
                        getTemplateList()
                        return
                    }

                    val themeTemplateList: ThemeTemplateList = Gson().fromJson(
                        jsonObject.toString(),
                        ThemeTemplateList::class.java
                    )
                    mlistTemplate!!.addAll(themeTemplateList.categoryThemes!![0].themes!!)
                    // Shuffles only when isShuffle equals "1", ignoring case.
                    if (themeTemplateList.categoryThemes!![0].isShuffle.equals("1", true)) {
                        Collections.shuffle(mlistTemplate!!)
                    }

                    onResume()
                } catch (t: Exception) {
                    Log.e("!@@TAG", "onResponse:error " + t.message)
                    t.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e("@@@!@TAG", "onFailure: " + t.message)
            }
        })
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 123 is handled. A grant starts the fonts download, a denial with no
        // rationale to show opens this app's settings page, and a denial where the rationale would
        // still be shown closes the activity. An empty result array does nothing.
        if (requestCode == 123) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownloadFromAllFont()
                } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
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
                    finish()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Runs the download only when the fonts directory is missing; the directory is created before
     * the task starts, so a later call finds it and skips the download.
     */
    fun DownloadFromAllFont() {
        val RootDirectoryFonts = File(ConfigPath.pathFromFonts)
        if (!RootDirectoryFonts.exists()) {
            RootDirectoryFonts.mkdirs()
            Log.e(
                "@@TAG",
                "DownloadFromAllFont: " + shared!!.main_url + "" + shared!!.folder_name + "" + shared!!.font_zip
            )
            // The download URL is main_url, folder_name and font_zip joined with no separator, so
            // each part must carry its own slashes.
            DownloadFontsAndWatermarkTask(
                applicationContext,
                shared!!.main_url + "" + shared!!.folder_name + "" + shared!!.font_zip
            )
        }
    }

    /**
     * Refreshes the list from mlistTemplate; before loadList has run there is no adapter and
     * nothing happens.
     */
    public override fun onResume() {
        super.onResume()
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
            binding!!.executePendingBindings()
        }
    }
}
