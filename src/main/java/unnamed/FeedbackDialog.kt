/*
 * Collects a written comment for a given rating in a bottom sheet and posts it, along with device
 * details, to the suggestion endpoint through Retrofit. onCreateView must run first because it
 * creates the binding and the Shared instance that submitFeedback reads. The submit button checks
 * the text, dismisses the sheet and then sends the request. The only visible result of the reply
 * is a toast.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.retrofitAllApi.ApiInterface
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import com.zentalix.videomegaanabadle.utils.Shared
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackDialog(private val rate: Int) : BottomSheetDialogFragment() {
    var dialogBinding: DialogFeedbackBinding? = null
    var shared: Shared? = null
    /**
     * Sends full_name, email_id and subject empty, fixes type to "rate" and sends the rating as a
     * string, so a rate of 4 is sent as "4".
     */
    fun submitFeedback() {
        // The sheet is already dismissed when the answer comes, so the toast uses the application.
        val appContext = requireContext().applicationContext
        val jsonObject = JsonObject()
        jsonObject.addProperty("full_name", "")
        jsonObject.addProperty("email_id", "")
        jsonObject.addProperty("description", dialogBinding!!.descriptionInput.text.toString())
        jsonObject.addProperty("os_model", Build.MODEL)
        jsonObject.addProperty("deviceId", shared!!.getDeviceId())
        jsonObject.addProperty("brand", Build.BRAND)
        jsonObject.addProperty("api_version", Build.VERSION.RELEASE)
        jsonObject.addProperty("type", "rate")
        jsonObject.addProperty("rate", "$rate")
        jsonObject.addProperty("subject", "")

        val apiService: ApiInterface = RetrofitConfig.client!!.create(ApiInterface::class.java)
        val client: Call<JsonObject> = apiService.callSuggestion(jsonObject)!!
        // The call runs asynchronously. A missing or non-JSON body fails to parse and the
        // exception is caught. A success of false shows nothing, and a network failure is ignored.
        client.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                try {
                    val jsonObject = JSONObject(response.body().toString())
                    if (jsonObject.getBoolean("success")) {
                        Toast.makeText(appContext, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies DialogStyle in onCreate, before the dialog and its view are created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dialogBinding = DialogFeedbackBinding.inflate(LayoutInflater.from(activity), container, false)
        shared = Shared(requireContext().applicationContext)

        dialogBinding!!.closeButton.setOnClickListener { dismiss() }
        dialogBinding!!.submitButton.setOnClickListener {
            // An empty description keeps the sheet open, so the user can write one.
            // Only an exactly empty description is rejected; whitespace alone is submitted.
            if (dialogBinding!!.descriptionInput.text.toString() == "") {
                Toast.makeText(activity, "please enter description!", Toast.LENGTH_SHORT).show();
            } else {
                // Dismissing first closes the sheet at once; submitFeedback then reads the
                // description from dialogBinding, which is still set because onDestroyView never
                // clears it.
                dismiss()
                submitFeedback()
            }
        }
        return dialogBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
