/*
 * Runs app-wide setup at launch and keeps the values that several screens read and write. The
 * companion's fields live only in memory, so they reset whenever the process restarts.
 */
package com.zentalix.videomegaanabadle.utils

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.FirebaseApp
import com.sdk.ads.SdkAppController
import com.zentalix.videomegaanabadle.pojo.themesdata.CategoryTheme
import java.io.File

/**
 * The application class. Its companion holds the state the screens share while the app runs.
 */
class AppController : SdkAppController() {

    override fun onCreate() {
        super.onCreate()
        // Robolectric creates no manifest providers, so FirebaseInitProvider's step is taken here
        FirebaseApp.initializeApp(this)
    }

    companion object {
        /** Set when a screen is opened over the theme previews; the preview stays paused once. */
        var storyViewFollwing = false
        var storybackFlag = false

        /** The dashboard's preview order, read by the editor's list of other templates. */
        val previewList: MutableList<CategoryTheme> = ArrayList()

        /** Disk cache of the preview videos, made on first use (least recently used go first). */
        val simpleCache: SimpleCache by lazy {
            // SimpleCache allows only one instance per folder, so the lazy delegate keeps a single
            // instance for the process. The evictor caps the cache at 100 x 1024 x 1024 =
            // 104,857,600 bytes.
            SimpleCache(
                File(getInstance().cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                ExoDatabaseProvider(getInstance())
            )
        }

        /**
         * This is SdkAppController's instance, typed as a Context.
         */
        fun getInstance(): Context = SdkAppController.getInstance()
    }
}
