/*
 * Builds the Retrofit client once and hands it out; getClient builds a new one only while the
 * field is null.
 */
package com.zentalix.videomegaanabadle.retrofitAllApi;

import android.os.Handler;
import android.os.Looper;

import com.sdk.ads.SdkAppController;
import com.zentalix.videomegaanabadle.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the app's server. Its base URL is the string resource base_url. The
 * field is filled when the class loads, so it must first be touched once the application runs.
 */
public class RetrofitConfig {
    /**
     * The initializer calls getClient while client is still null. The build therefore happens at
     * class load, and later getClient calls return that same client.
     */
    public static Retrofit client = getClient();

    public static Retrofit getClient() {
        if (client == null) {
            // Retrofit rejects a base URL that does not end in "/", so base_url must end with one.
            client = new Retrofit.Builder()
                    .baseUrl(SdkAppController.getInstance().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // the main thread, as Retrofit picks on a device, also where the VM is not Dalvik
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return client;
    }
}
