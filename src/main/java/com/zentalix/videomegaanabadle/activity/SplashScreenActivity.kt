/*
 * Runs the app's launch sequence. It stores the device's Android ID, starts ad preloading and
 * Remote Config, then posts an RSA-wrapped request for dashboard data and routes on the config
 * that comes back. FirstCheckNewApp chooses between the maintenance screen, a redirect dialog, an
 * optional purchase lookup, or loadSplash directly; the purchase path passes through
 * loadFirstCheckVersion, which may show an update dialog first. Every normal exit hands
 * MainPermissionActivity and a Premium or Dashboard target to TransferClass and finishes. Shared
 * and ModelPrefrences carry state between the steps, and getmaindashdata must fill them before the
 * routing methods read them.
 */
package com.zentalix.videomegaanabadle.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.JsonObject
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.dashboard.DashboardActivity
import com.zentalix.videomegaanabadle.pojo.themesdata.ThemesDataModel
import com.zentalix.videomegaanabadle.retrofitAllApi.ApiInterface
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import com.zentalix.videomegaanabadle.utils.AppPrefs
import com.zentalix.videomegaanabadle.utils.CipherClient
import com.zentalix.videomegaanabadle.utils.InternetConnectionDialog
import com.zentalix.videomegaanabadle.utils.IsNotValidate
import com.zentalix.videomegaanabadle.utils.Shared
import com.sdk.ads.ResModel.AdsUnit
import com.sdk.ads.SdkAppController
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.AppOpenManager
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.TransferClass
import com.sdk.ads.localSave.ModelPrefrences

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ActivitySplashScreenBinding

class SplashScreenActivity : AppCompatActivity() {
    /**
     * Assigned only in getmaindashdata; getPurchaseData builds its own service instead of reusing
     * this one.
     */
    private var myInterface: ApiInterface? = null
    var binding: ActivitySplashScreenBinding? = null
    /**
     * These three are assigned only in slideToBottom, and only animationText1 is attached to a
     * view there.
     */
    var animationText1: Animation? = null
    var animationText2: Animation? = null
    var animationText3: Animation? = null
    /**
     * Created in onCreate and dereferenced with !! in loadSplash, so loadSplash must not run
     * before onCreate.
     */
    var appOpenManager: AppOpenManager? = null
    var shared: Shared? = null
    /**
     * Holds the saved sdk block and the purchase flag that the routing in loadSplash reads back.
     */
    var modelPrefrences: ModelPrefrences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySplashScreenBinding>(this, R.layout.activity_splash_screen)
        shared = Shared(this)
        modelPrefrences = ModelPrefrences(this)
        // Stored before MainCall because both request bodies read the device ID back from shared.
        val android_id = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        shared!!.setDeviceId(android_id)
        IntertitialAdsEvent.CallInterstitial(this)
        AllNativeAds.NativeAdsLoad(this)
        AllNativeAds.NativeBannerAdLoad(this)
        appOpenManager = AppOpenManager(SdkAppController.getInstance())
        AllNativeAds.NativeBannerAdLoad(this)
        // Remote Config and the dashboard request run side by side, and neither waits for the
        // other; the UI priority values land in shared whenever the fetch completes.
        getRemoteConfigData()
        MainCall()
        // The FCM token is only logged here, never stored or sent anywhere.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                Log.w(
                    "TAG",
                    "Fetching FCM registration token failed",
                    task.exception
                )
                return@OnCompleteListener
            }

            Log.e("TAG", "onComplete: token received")
        })
    }

    /**
     * Checks run in a fixed order, so maintenance beats redirect and redirect beats the purchase
     * lookup. For example, maintenanceMode "ON" together with redirecApp "ON" opens only the
     * maintenance screen. Both comparisons are exact and case-sensitive. The redirect branch never
     * reaches loadSplash, so the splash stays behind that dialog.
     */
    fun FirstCheckNewApp(themesDataModel: ThemesDataModel) {
        if (themesDataModel.config!!.maintenanceMode == "ON") {
            startActivity(Intent(this@SplashScreenActivity, MantananceActivity::class.java))
            finish()
        } else {
            if (themesDataModel.config!!.redirecApp == "ON") {
                otherAppsDialog(this@SplashScreenActivity, themesDataModel.config!!.redirectAppUrl)
            } else {
                // With no saved sdk block, the purchase lookup is skipped and loadSplash routes to
                // the dashboard. This check compares with "on" case-sensitively, unlike
                // loadSplash, which ignores case. So a value of "ON" skips the lookup here but
                // still counts as on when loadSplash routes.
                if (modelPrefrences!!.getMainRes() != null) {
                    if (modelPrefrences!!.getMainRes().data.extraFields.iN_APP_ONOFF.equals("on")) {
                        getPurchaseData(themesDataModel);
                        return
                    }
                }
                loadSplash()
            }
        }
    }

    /**
     * The premium theme ID list is reset to empty before each fetch. When offline, no request is
     * sent and only the connection dialog is shown.
     */
    fun MainCall() {
        if (InternetConnectionDialog.isNetworkConnected(this)) {
            try {
                shared!!.premiumThemeId = ArrayList<String>()
                getmaindashdata()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            InternetConnectionDialog.connectionDialog(this)
        }
    }
    /**
     * Sends the device ID and package name, RSA-encrypted with the built-in public key, beside the
     * built-in private key string. The reply's app_data is decrypted with the reply's own key
     * after that key goes through IsNotValidate. A successful reply saves is_purchase and
     * continues to the version check; a network failure is only logged, so the splash stays where
     * it is.
     */
    fun getPurchaseData(themesDataModel: ThemesDataModel) {
        val jo = JSONObject()
        try {
            jo.put("deviceId", "" + shared!!.getDeviceId())
            Log.e("TAG", "deviceID: " + shared!!.getDeviceId())
            jo.put("packagename", "com.zentalix.videomegaanabadle")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jo1 = JsonObject()
        jo1.addProperty(
            "data",
            "" + CipherClient.encryptRSAToString(
                jo.toString(),
                CipherClient.publicKeyBytesBase64init
            )
        )
        jo1.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)
        val call = RetrofitConfig.client!!.create(ApiInterface::class.java)
            .callGetAppPurchaseData(jo1)
        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                try {
                    val json = JSONObject(response.body().toString())
                    Log.e("@@TAG", "onResponse:inAppPurchase=> " + json)
                    val strDecrypt = CipherClient.decryptRSAToString(
                        json.getString("app_data"),
                        IsNotValidate.strNotValid(json.getString("key"))
                    )
                    // An empty decryption result sends the same request again with the same model.
                    // There is no count or delay between attempts.
                    if (strDecrypt.contentEquals("")) {
                        getPurchaseData(themesDataModel)
                        return
                    }
                    val jsonObject = JSONObject(strDecrypt)
                    // The flag is written to both stores because loadSplash reads it from
                    // ModelPrefrences, while Shared keeps its own copy.
                    shared!!.setISPurchaseCheck(jsonObject.getBoolean("is_purchase"))
                    ModelPrefrences(this@SplashScreenActivity).setPurchase(
                        jsonObject.getBoolean(
                            "is_purchase"
                        )
                    )
                    // Only the first ads unit carries the version and status fields used here. An
                    // empty list throws, and the catch below only prints the error.
                    loadFirstCheckVersion(themesDataModel.config!!.sdk!!.data.getAdsUnits().get(0))
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e("@@!@TAG", "onFailure: " + t.message)
            }
        })
    }

    /**
     * The one-hour minimum fetch interval lets fetchAndActivate reuse values fetched within the
     * last 3600 seconds instead of contacting the server. The installation token is
     * force-refreshed, but its result is only logged.
     */
    fun getRemoteConfigData() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        FirebaseInstallations.getInstance().getToken( /* forceRefresh */ true)
            .addOnCompleteListener(OnCompleteListener { task: Task<InstallationTokenResult?> ->
                if (task.isSuccessful && task.result != null) {
                    Log.d(
                        "Installations",
                        "auth token received"
                    )
                } else {
                    Log.e("Installations", "Unable to get Installation auth token")
                }
            })
        // The listener is bound to this activity, so the Tasks API drops it once the activity
        // stops. A failed fetch leaves the stored priorities unchanged.
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task: Task<Boolean?> ->
                if (task.isSuccessful) {
                    val check = mFirebaseRemoteConfig.getString("ui_check")
                    val preview = mFirebaseRemoteConfig.getString("preview_ui_check")
                    shared!!.setUi_priority(check)
                    shared!!.setPreview_ui_priority(preview)
                }
            }
    }

    /**
     * Builds the same encrypted envelope as getPurchaseData. The reply's "data" object is saved as
     * text in AppPrefs, then parsed back by getDashboardDataNew, so the routing methods and later
     * screens all read one stored copy.
     */
    fun getmaindashdata() {
        val jsonobject = JSONObject()
        try {
            jsonobject.put("packagename", "com.zentalix.videomegaanabadle")
            jsonobject.put("deviceId", "" + shared!!.getDeviceId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonMainobject = JsonObject()
        jsonMainobject.addProperty(
            "data",
            "" + CipherClient.encryptRSAToString(
                jsonobject.toString(),
                CipherClient.publicKeyBytesBase64init
            )
        )
        jsonMainobject.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)

        this.myInterface = RetrofitConfig.client!!.create(ApiInterface::class.java)
        val call = myInterface!!.callDashboardData(jsonMainobject)
        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                try {
                    Log.e("@@TAG", "onResponse: new${response.body().toString()}")
                    val json = JSONObject(response.body().toString())
                    val jsonObj = json.getJSONObject("data")
                    AppPrefs(this@SplashScreenActivity).setDashboardData(jsonObj.toString())
                    // The sdk part of the config is copied into ModelPrefrences before routing,
                    // because FirstCheckNewApp and loadSplash read getMainRes from there. A
                    // missing config throws at the !! and lands in the catch below.
                    ModelPrefrences(this@SplashScreenActivity).saveMainRes(AppPrefs(this@SplashScreenActivity).getDashboardDataNew().config!!.sdk)
                    if (response.body().toString().contentEquals("")) {
                        getmaindashdata()
                        return
                    } else {
                        val themesDataModel: ThemesDataModel =
                            AppPrefs(this@SplashScreenActivity).getDashboardDataNew()
                        FirstCheckNewApp(themesDataModel)
                    }
                } catch (ex: java.lang.Exception) {
                    Log.e("@@TAG", "onResponse: ex=>" + ex.message)
                    ex.printStackTrace()
                    // no usable dashboard: its Retry starts the splash again (unless the splash is
                    // already going away)
                    if (!isFinishing) InternetConnectionDialog.connectionDialog(this@SplashScreenActivity)
                }
            }

            // Transport failures get the same Retry dialog as a reply that cannot be parsed.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e("@@TAG", "onFailure: " + t.message)
                if (!isFinishing) InternetConnectionDialog.connectionDialog(this@SplashScreenActivity)
            }
        })
    }

    /**
     * Only the exact string "9.0" skips the dialog; any other text, such as "9.0.1", shows it. The
     * dialog cannot be cancelled, so the user must tap Update or, when it is visible, Skip.
     */
    fun loadFirstCheckVersion(appsVersion: AdsUnit) {
        if ("9.0" == appsVersion.getVersionCode()) {
            loadSplash()
        } else {
            val dialog = Dialog(this@SplashScreenActivity, R.style.DialogTheme)
            dialog.setContentView(R.layout.dialog_update)
            dialog.setCancelable(false)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val txtUpdate = dialog.findViewById<TextView>(R.id.txtUpdate)
            val txtplswUpdate = dialog.findViewById<TextView>(R.id.txtplswUpdate)
            val txtSkip = dialog.findViewById<TextView>(R.id.txtSkip)
            txtplswUpdate.setText(
                Html.fromHtml(
                    "• Please <font face='poppins_semibold' color='#ea5f05'><b>UPDATE</b></font> the app to get<br /> new features..!",
                ), TextView.BufferType.SPANNABLE
            )

            // Status 1 hides Skip, which forces an update, and status 0 shows it. Any other number
            // leaves Skip as the layout defines it. For example, version "8.0" with status "0"
            // shows the dialog with Skip, and Skip leads on to loadSplash.
            if (Integer.parseInt(appsVersion.getStatus()!!) === 1) {
                txtSkip.visibility = View.GONE
            } else if (Integer.parseInt(appsVersion.getStatus()!!) === 0) {
                txtSkip.visibility = View.VISIBLE
            }
            // Statuses 1 and 0 both open the store page for this package and finish the splash;
            // only the status-1 branch catches a failed launch. For any other status, Update just
            // closes the dialog and nothing else runs.
            txtUpdate.setOnClickListener(View.OnClickListener {
                if (Integer.parseInt(appsVersion.getStatus()!!) === 1) {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.zentalix.videomegaanabadle")
                            )
                        )
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (Integer.parseInt(appsVersion.getStatus()!!) === 0) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.zentalix.videomegaanabadle")
                        )
                    )
                    finish()
                }
                dialog.dismiss()
            })
            // Skip is the only path from this dialog that continues the launch without leaving the
            // app.
            txtSkip.setOnClickListener(View.OnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                loadSplash()
            })
            dialog.show()
        }
    }

    /**
     * When splashFirstAppOpenFlag is "on", a 6-second timer waits for an app-open ad; otherwise
     * the user is routed at once. Routing picks Premium only when the sdk block exists,
     * iN_APP_ONOFF is "on" ignoring case, and no purchase is saved. For example, "On" with no
     * purchase goes to Premium, while a saved purchase goes to Dashboard.
     */
    private fun loadSplash() {
        if(modelPrefrences!!.getMainRes() !=null){
            if (modelPrefrences!!.getMainRes().data.extraFields.splashFirstAppOpenFlag =="on"){
                Log.e("LoadSplash","LoadSplash")
                // The timer polls for the ad every second. If no ad is ready after 6 seconds,
                // onFinish still asks for one, and the fail callback routes the user onward.
                object : CountDownTimer(6 * 1000L, 1 * 1000L) {
                    override fun onFinish() {
                        Log.e("APPOpen", "FirstCheckNewApp:7")
                        appOpenManager!!.showAdIfAvailable(this@SplashScreenActivity, object :
                            InterCloseCallBack {
                            override fun onAdsClose() {
                                Log.e("APPOpen", "FirstCheckNewApp:9")
                                // A fresh ModelPrefrences is read when the ad closes, so it sees
                                // the purchase flag saved by getPurchaseData.
                                val prefrences = ModelPrefrences(this@SplashScreenActivity)
                                if (prefrences.getMainRes() !=null && prefrences.getMainRes().data.extraFields.iN_APP_ONOFF.equals(
                                        "on", true
                                    ) && !ModelPrefrences(this@SplashScreenActivity).getPurchase()
                                ) {
                                    TransferClass.setToNextActivity(
                                        this@SplashScreenActivity,
                                        MainPermissionActivity::class.java,
                                        PremiumActivity::class.java
                                    )
                                } else {
                                    TransferClass.setToNextActivity(
                                        this@SplashScreenActivity,
                                        MainPermissionActivity::class.java,
                                        DashboardActivity::class.java
                                    )
                                }
                                finish()
                            }

                            // A failed ad gets the same routing as a closed one, so the user still
                            // leaves the splash.
                            override fun onAdsFailToLoad() {
                                Log.e("APPOpen", "FirstCheckNewApp:10")
                                val prefrences = ModelPrefrences(this@SplashScreenActivity)
                                if (prefrences.getMainRes() !=null && prefrences.getMainRes().data.extraFields.iN_APP_ONOFF.equals(
                                        "on", true
                                    ) && !ModelPrefrences(this@SplashScreenActivity).getPurchase()
                                ) {
                                    TransferClass.setToNextActivity(
                                        this@SplashScreenActivity,
                                        MainPermissionActivity::class.java,
                                        PremiumActivity::class.java
                                    )
                                } else {
                                    TransferClass.setToNextActivity(
                                        this@SplashScreenActivity,
                                        MainPermissionActivity::class.java,
                                        DashboardActivity::class.java
                                    )
                                }
                                finish()
                            }
                        })
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        if (appOpenManager!!.isAdAvailable()) {
                            // onFinish runs early as soon as an ad is ready; cancel then stops
                            // further ticks and the timer's own onFinish, so the ad is requested
                            // only once.
                            onFinish()
                            cancel()
                        }
                    }
                }.start()
                return
            }
        }
        // Reached when the flag is off or nothing is saved, and it applies the same routing with
        // no ad wait.
        val prefrences = ModelPrefrences(this)
        val intent = if (prefrences.getMainRes() !=null && prefrences.getMainRes().data.extraFields.iN_APP_ONOFF.equals("on", true) && !ModelPrefrences(this).getPurchase()){
            PremiumActivity::class.java
        } else{
            DashboardActivity::class.java
        }
        TransferClass.setToNextActivity(this, MainPermissionActivity::class.java, intent)
        finish()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the caller passes the application context, and
     * starting an activity from a non-activity context requires it.
     */
    fun otherApps(context: Context, url: String?) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("" + url))
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
    }

    /**
     * The dialog is inflated against the content view for layout parameters but not attached to
     * it. It cannot be cancelled and has a single button, which opens the given URL; the splash is
     * not finished afterwards.
     */
    fun otherAppsDialog(activity: Activity, urls: String?) {
        val viewGroup = activity.findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(activity)
            .inflate(R.layout.popup_otherapp, viewGroup, false)
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        val window: Window? = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnyes = dialogView.findViewById<TextView>(R.id.txtGETNOW)
        btnyes.setOnClickListener {
            activity.runOnUiThread { // stuff that updates ui
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
                otherApps(applicationContext, urls)
            }
        }
        alertDialog.show()
    }

    /**
     * The view is made visible with the first animation attached; the other two are loaded but not
     * applied to any view here.
     */
    fun slideToBottom(v: View) {
        animationText1 = AnimationUtils.loadAnimation(v.context, R.anim.uptodowntext)
        v.animation = animationText1
        animationText2 = AnimationUtils.loadAnimation(v.context, R.anim.uptodowntext2)
        animationText3 = AnimationUtils.loadAnimation(v.context, R.anim.uptodowntext3)
        v.visibility = View.VISIBLE
    }
}
