/*
 * On submit, checks in order for a blank subject, a blank description and an already-stored
 * complaint with the same text, and only then calls sendComplaint. That method builds one
 * ContentValues set that serves both as the JSON request, with every key as a string property, and
 * as the table_complaint row. The row is inserted only when the server answers success true, so
 * isDuplicate matches only accepted complaints.
 */
package com.zentalix.videomegaanabadle.activity

import android.content.ContentValues
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.sdk.ads.ads.IntertitialAdsEvent
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.retrofitAllApi.ApiInterface
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import com.zentalix.videomegaanabadle.utils.DBHandler
import com.zentalix.videomegaanabadle.utils.Shared
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ActivityRaiseComplaintBinding

/**
 * A complaint (subject and description) sent like a contact-us suggestion, with type "complaint";
 * accepted complaints are kept in table_complaint, and the same one is not sent twice.
 */
class RaiseComplaintActivity : AppCompatActivity() {
    var binding: ActivityRaiseComplaintBinding? = null
    private var dbHandler: DBHandler? = null

    override fun onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_raise_complaint)
        dbHandler = DBHandler(this)
        binding!!.backButton.setOnClickListener { onBackPressed() }
        binding!!.submitButton.setOnClickListener {
            // Both fields are trimmed, so whitespace-only input counts as empty and duplicates are
            // matched on the trimmed text.
            val subject = binding!!.subjectInput.text.toString().trim()
            val description = binding!!.descriptionInput.text.toString().trim()
            when {
                subject.isEmpty() -> toast("Please enter subject..!")
                description.isEmpty() -> toast("Please enter description..!")
                // A duplicate still clears the form, just as an accepted send does.
                isDuplicate(subject, description) -> {
                    clearForm()
                    toast("Complaint already sent.")
                }
                else -> sendComplaint(subject, description)
            }
        }
    }

    private fun toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    private fun clearForm() {
        binding!!.subjectInput.setText("")
        binding!!.descriptionInput.setText("")
    }

    private fun isDuplicate(subject: String, description: String): Boolean {
        // An exact match on type, subject and description through bound arguments; use closes the
        // cursor even though the result is returned from inside it.
        dbHandler!!.readableDatabase.rawQuery(
            "SELECT id FROM table_complaint WHERE type=? AND subject=? AND description=?",
            arrayOf("complaint", subject, description)
        ).use { return it.count > 0 }
    }

    private fun sendComplaint(subject: String, description: String) {
        val values = ContentValues()
        // Name, email and rate are sent blank because this form has no fields for them.
        values.put("full_name", "")
        values.put("email_id", "")
        values.put("description", description)
        values.put("os_model", Build.MODEL)
        values.put("deviceId", Shared(this).deviceId)
        values.put("brand", Build.BRAND)
        values.put("api_version", Build.VERSION.RELEASE)
        values.put("type", "complaint")
        values.put("rate", "")
        values.put("subject", subject)
        val request = JsonObject()
        // getAsString gives each value's string form, so the request holds only string properties
        // whatever the column type.
        values.keySet().forEach { request.addProperty(it, values.getAsString(it)) }
        val client = RetrofitConfig.client!!.create(ApiInterface::class.java)
        client.callSuggestion(request)!!.enqueue(object : Callback<JsonObject> {
            // Retrofit delivers this on the main thread, so the toast and form reset can touch the
            // views directly.
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    // The Gson body is turned into text and parsed again with org.json; a missing
                    // success or message key throws JSONException, which is only logged.
                    val jsonObject = JSONObject("" + response.body())
                    if (jsonObject.getBoolean("success")) {
                        toast(jsonObject.getString("message"))
                        // The row holds exactly the values that were sent, so a later identical
                        // submit is caught by isDuplicate.
                        dbHandler!!.writableDatabase.insert("table_complaint", null, values)
                        clearForm()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }
}
