/*
 * Keeps the running Application in a static field set in onCreate; before that call getInstance
 * returns null, and afterwards the reference lasts as long as the process.
 */
package com.sdk.ads;

import android.app.Application;

/**
 * The ads module's Application: the app's own AppController extends it, so getInstance() is the
 * running application.
 */
public class SdkAppController extends Application {
    private static SdkAppController instance;

    public static SdkAppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
