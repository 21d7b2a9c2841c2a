/*
 * Collects a name and suggestion from a data-bound form, sends it to a server and keeps a local
 * copy of each accepted suggestion in an SQLite table. onCreate fills the companion object's
 * shared fields (context, database, handler, binding, preferences), and the binding adapter, the
 * send method and the callback all read them, so onCreate has to run first. When the view model's
 * message contains "success", the adapter first checks the local table for the same trimmed name
 * and description. Only if none is found does it post the suggestion. A successful reply then
 * stores the row and clears the form.
 */
package com.zentalix.videomegaanabadle.contactus

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.retrofitAllApi.ApiInterface
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.DBHandler
import com.zentalix.videomegaanabadle.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.IntertitialAdsEvent
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ContactUsBinding
import unnamed.FeedbackViewModel

class ContactUsActivity : AppCompatActivity() {


    /**
     * The back press goes to ShowInterstitialAdsOnBack and does not call super.
     */
    override fun onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These companion fields are dereferenced with !! by setToastMessage, sendSuggestion and
        // the callback, so they must be set before any bound message arrives.
        shared = Shared(this)
        context = this
        dbHandler = DBHandler(this)
        // The callback inserts through this handle, while checkDuplicate opens its own
        // writableDatabase from dbHandler.
        database = dbHandler!!.writableDatabase


        binding = DataBindingUtil.setContentView(this, R.layout.new_conact_us)

        // executePendingBindings applies the view model's values at once; binding is already
        // assigned, so an adapter call at this point can use it.
        binding!!.viewModel = FeedbackViewModel();
        binding!!.executePendingBindings()

        ConfigPath.ActivityOpenEvent(applicationContext,"ContactUsActivity")

        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this)
        AllNativeAds.BannerAds(this,binding!!.bannerContainer)

        binding!!.backButton.setOnClickListener { view ->
            onBackClick(this, view)
        }
    }

    private fun onBackClick(activity: ContactUsActivity,view: View) {
        activity.onBackPressed()
        // The transition is requested after the back handling has been started.
        activity.overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    companion object {
        var context: Context? = null
        var database: SQLiteDatabase? = null
        var dbHandler: DBHandler? = null
        var binding: ContactUsBinding? = null
        var shared : Shared? = null

        // A message containing "success" submits the suggestion; any other message is shown as a toast.
        @JvmStatic
        @BindingAdapter("toastMessage")
        fun setToastMessage(view: View, text: String?) {
            // A null message does nothing.
            if (text != null) {
                // The match is case-sensitive: "Submitted success" goes on to the duplicate check,
                // while "Success" or "Name required" is only toasted.
                if (text.contains("success")) {
                    if (!checkDuplicate()) {
                        sendSuggestion();
                    }
                } else {
                    val toast = Toast.makeText(view.context, text, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }

        /**
         * The request carries the trimmed form text, device model, brand and release, the stored
         * device id and a fixed type "suggestion"; email, rate and subject are empty.
         */
        fun sendSuggestion() {
            val gsonObject = JsonObject()
            // trim { it <= ' ' } strips leading and trailing spaces and control characters, so "
            // Ann\n" is sent as "Ann".
            gsonObject.addProperty("full_name", binding!!.nameInput.text.toString().trim { it <= ' ' })
            gsonObject.addProperty("email_id", "")
            gsonObject.addProperty("description", binding!!.suggestionInput.text.toString().trim { it <= ' ' })
            gsonObject.addProperty("os_model", Build.MODEL)
            gsonObject.addProperty("deviceId", shared!!.deviceId)
            gsonObject.addProperty("brand", Build.BRAND)
            gsonObject.addProperty("api_version", Build.VERSION.RELEASE)
            gsonObject.addProperty("type", "suggestion")
            gsonObject.addProperty("rate", "")
            gsonObject.addProperty("subject", "")
            val client = RetrofitConfig.client!!.create(ApiInterface::class.java)
            val call = client.callSuggestion(gsonObject)
            // enqueue returns at once; the outcome is handled later in SuggestionCallback.
            call!!.enqueue(SuggestionCallback())
        }

        // Returns true when the same suggestion is already stored locally; the form is then cleared.
        @SuppressLint("Range")
        fun checkDuplicate(): Boolean {
            // The query and the loop below both match the trimmed input, as it is stored.
            val query = "SELECT * FROM table_complaint WHERE full_name=? AND description=?"
            // The argument order must match the placeholders: name first, description second.
            val args = arrayOf(
                binding!!.nameInput.text.toString().trim { it <= ' ' },
                binding!!.suggestionInput.text.toString().trim { it <= ' ' }
            )
            Log.e("TAG", "getAllCategoryWiseTHEMEDATA:query $query")
            val cursor =
                dbHandler!!.writableDatabase.rawQuery(query,args)
            // Each returned row's columns are compared with the inputs again; the first full match
            // closes the cursor, clears the form, shows the usual confirmation and reports a
            // duplicate.
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    if(cursor.getString(cursor.getColumnIndex("full_name")) == args[0]){
                        if(cursor.getString(cursor.getColumnIndex("description")) == args[1]){
                            cursor.close()
                            binding!!.nameInput.setText("")
                            binding!!.suggestionInput.setText("")
                            Toast.makeText(context, "Suggestion Send Successfully.", Toast.LENGTH_SHORT).show()
                            return true
                        }
                    }
                    Log.e("!!TAG", "checkDataForDuplicate: false")
                }
            }
            // Reached when no row matched, so the cursor is closed here as well.
            cursor?.close()
            return false
        }

        private class SuggestionCallback : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    // A null body becomes the text "null". That text is not a JSON object, so
                    // parsing fails and lands in the catch below.
                    val jsonObject = JSONObject("" + response.body())
                    // A missing "success" key also throws JSONException and is caught, so no row
                    // is stored.
                    if (jsonObject.getBoolean("success")) {
                        Toast.makeText(
                            context,
                            "" +jsonObject.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()

                        // The stored columns mirror the request fields, so checkDuplicate can
                        // later find this row by full_name and description.
                        val values = ContentValues()
                        // Name and description are read from the inputs when the response arrives,
                        // not when the request was sent.
                        values.put("full_name", "" + binding!!.nameInput.text.toString().trim { it <= ' ' });
                        values.put("email_id", "");
                        values.put("description", "" + binding!!.suggestionInput.text.toString().trim { it <= ' ' });
                        values.put("os_model", "" + Build.MODEL)
                        values.put("deviceId", "" + shared!!.deviceId)
                        values.put("brand", "" + Build.BRAND)
                        values.put("api_version", "" + Build.VERSION.RELEASE)
                        values.put("type", "suggestion")
                        values.put("rate", "")
                        values.put("subject", "")

                        database!!.insert("table_complaint", null, values)

                        // The form is cleared only after a successful reply has been stored.
                        binding!!.nameInput.setText("")
                        binding!!.suggestionInput.setText("")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
