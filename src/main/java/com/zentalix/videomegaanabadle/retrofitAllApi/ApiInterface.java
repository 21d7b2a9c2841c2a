/*
 * Declares the app's server calls for Retrofit. Each method is a POST that sends a Gson JsonObject
 * body and returns the raw JsonObject reply for the caller to read. The relative paths resolve
 * against the client's base URL.
 */
package com.zentalix.videomegaanabadle.retrofitAllApi;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * The server's endpoints. Every body except callSuggestion's is {"data": RSA cipher of the request
 * JSON, "key": the private key that opens it} (see CipherClient).
 */
public interface ApiInterface {
    /**
     * No path has a leading "/", so each one is appended to the base URL's own path rather than to
     * the host.
     */
    @POST("api/dashboard")
    Call<JsonObject> callDashboardData(@Body JsonObject body);

    @POST("api/app-purchase")
    Call<JsonObject> callGetAppPurchaseData(@Body JsonObject body);

    /** path is the list's endpoint name, e.g. "Insta-Story-Artwiz-popular-themes-data". */
    @POST("api/{path}")
    Call<JsonObject> callSeeAllData(@Path("path") String path, @Body JsonObject body);

    @POST("api/template-list")
    Call<JsonObject> callTemplateList(@Body JsonObject body);

    @POST("api/log-create")
    Call<JsonObject> callLogCreate(@Body JsonObject body);

    /** url is the base URL plus the config's "story-count" path. */
    @POST
    Call<JsonObject> callDownloadAndView(@Url String url, @Body JsonObject body);

    @POST("api/suggestion-create")
    Call<JsonObject> callSuggestion(@Body JsonObject body);
}
