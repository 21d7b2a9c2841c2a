/*
 * Calls the local server through the app's Retrofit client. Each request body is an envelope
 * holding the RSA-encrypted JSON in `data` and a key in `key`. The first test parses the
 * template-list answer with Gson and checks that it holds only category 2's themes. The second
 * checks that the purchase answer's `app_data` opens only with the key sent back in the same
 * answer.
 */
package com.zentalix.videomegaanabadle.retrofitAllApi

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sdk.ads.SdkAppController
import com.zentalix.videomegaanabadle.pojo.ThemeTemplateList
import com.zentalix.videomegaanabadle.utils.CipherClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.LocalServer

@RunWith(RobolectricTestRunner::class)
@Config(application = SdkAppController::class)
class ServerApiTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once for the whole class; every test sends real HTTP requests to it.
            LocalServer.start()
        }
    }

    private fun envelope(json: String) = JsonObject().apply {
        addProperty("data", CipherClient.encryptRSAToString(json, CipherClient.publicKeyBytesBase64init))
        addProperty("key", CipherClient.privateKeyBytesBase64init)
    }

    /**
     * A getter, so each use creates a fresh service from the shared client.
     */
    private val api get() = RetrofitConfig.getClient().create(ApiInterface::class.java)

    @Test
    fun templateListHoldsOnlyTheAskedCategory() {
        val body = api.callTemplateList(envelope("""{"cat_id":"2"}""")).execute().body()!!
        val list = Gson().fromJson(body.getAsJsonObject("data"), ThemeTemplateList::class.java)
        assertEquals(listOf("2"), list.categoryThemes!!.map { it.id })
        assertEquals(listOf("201", "202"), list.categoryThemes!![0].themes!!.map { it.themesId })
    }

    @Test
    fun purchaseAnswerOpensOnlyWithItsKey() {
        val request = """{"deviceId":"test","packagename":"com.zentalix.videomegaanabadle"}"""
        val body = JSONObject(api.callGetAppPurchaseData(envelope(request)).execute().body().toString())
        val appData = body.getString("app_data")
        // The app's own key does not open `app_data`, while the answer's key yields JSON whose
        // `is_purchase` is false.
        assertEquals("", CipherClient.decryptRSAToString(appData, CipherClient.privateKeyBytesBase64init))
        assertFalse(JSONObject(CipherClient.decryptRSAToString(appData, body.getString("key"))).getBoolean("is_purchase"))
    }
}
