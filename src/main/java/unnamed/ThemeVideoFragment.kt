/*
 * Plays one theme's preview video in a looping ExoPlayer, and lets the user download and share
 * that video or open the theme editor. newInstance puts the theme in the arguments as JSON;
 * onViewCreated decodes it into ThemeStore and copies its fields into this fragment, where
 * onResume, the download dialog and openThemeEditor read them. The player is built lazily on the
 * first onResume, paused in onPause and onStop, and released in onDestroy, while playerListener
 * swaps the preview image and overlays against playback. VideoDownloadTask streams the file to
 * disk, shows percentage progress in the dialog, then hands the saved file to a share chooser.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.activity.TemplateEditActivity
import com.zentalix.videomegaanabadle.activity.TemplatePreviewEditScreenActivity
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme
import com.zentalix.videomegaanabadle.utils.AppController
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.Shared
import com.zentalix.videomegaanabadle.utils.SingleClickListener
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.IntertitialAdsEvent

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.Objects

class ThemeVideoFragment : Fragment() {
    /**
     * Null until the first onResume builds it; onResume only builds and prepares a player while
     * this is null.
     */
    var player: SimpleExoPlayer? = null
    var themeId: String? = null
    var categoryName: String? = null
    var typography: String? = null
    var sound: String? = null
    var zipUrl: String? = null
    /**
     * Set by initPlayer; preparePlayback unwraps it with !!, so initPlayer must run first.
     */
    var cacheDataSourceFactory: CacheDataSourceFactory? = null
    /**
     * Set in onCreateView; onViewCreated and playerListener read its views through it.
     */
    var binding: FragmentThemeVideoBinding? = null
    var videoUrl: String? = null
    var bigImagePreviewUrl: String? = null
    var locked: String? = null
    var downloadUrl: String? = null
    var viewUrl: String? = null
    var shared: Shared? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    /**
     * The dialog last built by showDownloadDialog; VideoDownloadTask and dismissDialog reach it
     * only through this field.
     */
    var dialog: AlertDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = FragmentThemeVideoBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here, not in onDestroyView, so it outlives a re-created view and
        // is reattached in onViewCreated.
        releasePlayer()
        Log.e("@@TAG", "onResume:4")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (player != null) {
            Log.e("@@TAG", "onResume:6")
            player!!.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Plays by default; only the flag set before opening the editor turns this off.
        var playWhenReady = true
        // First resume: onViewCreated has already set videoUrl, so the new player can be bound to
        // the view and prepared.
        if (player == null) {
            player = getOrCreatePlayer()
            val videoView =
                requireView().findViewById<PlayerView>(R.id.video_player_view)
            videoView.player = player
            preparePlayback(videoUrl!!)
        } else if (AppController.storyViewFollwing) {
            // the theme editor was opened from here: stay paused once
            playWhenReady = false
            AppController.storyViewFollwing = false
        }
        // Runs on both branches, so after the first resume this overrides the true that
        // preparePlayback set.
        player!!.playWhenReady = playWhenReady

        //we add playback listeners
        if (player != null) {
            player!!.addListener(playerListener)
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("@@TAG", "onResume:5")
        if (player != null) {
            player!!.playWhenReady = false
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Supplies main_url for every URL built below and preview_ui_priority for openThemeEditor.
        shared = Shared(view.context)
        // newInstance put the theme in this page's arguments; it goes to ThemeStore here, and every
        // field below is read back from there.
        ThemeStore.setTheme(Gson().fromJson(requireArguments().getString("theme"), Theme::class.java))
        binding!!.theme = ThemeStore.getTheme()
        // main_url is a prefix for the theme's relative path, e.g. "base/" plus "v/a.mp4" gives
        // "base/v/a.mp4"; a null videourls adds the text "null".
        videoUrl = shared!!.main_url + ThemeStore.getTheme()!!.videourls
        Log.e("@@TAG", "onViewCreated:video $videoUrl")
        bigImagePreviewUrl =
            shared!!.main_url + ThemeStore.getTheme()!!.bigImagePreviewUrl
        themeId = ThemeStore.getTheme()!!.themesId
        categoryName = ThemeStore.getTheme()!!.categoryName
        locked = ThemeStore.getTheme()!!.isLocked
        sound = ThemeStore.getTheme()!!.isSound
        typography = ThemeStore.getTheme()!!.isTypography
        zipUrl = ThemeStore.getTheme()!!.zip
        downloadUrl = ThemeStore.getTheme()!!.download
        viewUrl = ThemeStore.getTheme()!!.view
        // The preview image stays visible until playerListener hides it when playback is set to
        // play.
        Glide.with(requireActivity()).load(bigImagePreviewUrl)
            .into((binding!!.previewImage)!!)
        // A themeId of "0" hides the create button; any other value shows it.
        if (themeId == "0") requireView().findViewById<TextView>(R.id.imgCreates).visibility =
            View.GONE else requireView().findViewById<TextView>(
            R.id.imgCreates
        ).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.imgCreates).setOnClickListener(object :
            SingleClickListener() {
            @SuppressLint("LongLogTag")
            override fun performClick(v: View) {
                // Set before the ad so the resume that follows the editor keeps the video paused;
                // the callback then opens the editor on close or load failure.
                AppController.storyViewFollwing = true

                IntertitialAdsEvent.ThemePreviewInter(
                    activity,
                    ThemePreviewAdCallback(this@ThemeVideoFragment)
                )
                Log.e("TAG", "edit:themeID 0=>" + themeId)
            }
        })

        // A view made again for this page shows the player that the page already has.
        view.findViewById<PlayerView>(R.id.video_player_view).player = player
        requireView().findViewById<LinearLayout>(R.id.lnrReels).setOnClickListener { v ->
            onDownloadClicked(
                v
            )
        }
    }

    private fun onDownloadClicked(v: View) {
        // The file name is the text after the last '/', e.g. "base/v/a.mp4" gives "a.mp4"; a URL
        // with no '/' is used whole.
        var videoFileName = videoUrl!!.substring(videoUrl!!.lastIndexOf('/') + 1)
        // A theme with no video path makes the URL end in "null", so this name means there is
        // nothing to download.
        if (videoFileName != "null") {
            showDownloadDialog(videoFileName, videoUrl!!)
        } else {
            Toast.makeText(context, "Video Not Found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds a non-cancelable dialog with a native ad, a progress bar and a close button, and
     * starts the download into it.
     */
    fun showDownloadDialog(fileName: String?, videoURL: String) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.download_zip_file_reels, null, false)
        dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder!!.setCancelable(false)
        dialogBuilder!!.setView(view)
        dialog = dialogBuilder!!.create()
        Objects.requireNonNull(dialog!!.window)!!.setBackgroundDrawable(ColorDrawable(0))
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        val tvTitle = view.findViewById<TextView>(R.id.txtDownload)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        AllNativeAds.NativeAds(activity, view.findViewById(R.id.frmAdsContainer))
        // The task keeps these dialog views and updates them from onPreExecute, onProgressUpdate
        // and onPostExecute.
        val videoDownloadTask = VideoDownloadTask(tvTitle, progressBar, fileName, imgClose)
        // The download starts before the dialog is shown; its progress goes to progressBar.
        videoDownloadTask.execute(videoURL)
        // The close button is hidden in onPreExecute and shown again in onPostExecute, so it can
        // only be tapped once the task ends.
        imgClose.setOnClickListener { v -> dismissDialog(v) }
        dialog!!.show()
    }

    @SuppressLint("StaticFieldLeak")
    private inner class VideoDownloadTask(
        private val tvTitle: TextView, private val progressBar: ProgressBar,
        var fileName: String?, private val imgClose: ImageView
    ) : AsyncTask<String?, String?, String>() {
        var file: File? = null
        /**
         * Holds "test.mp4" until doInBackground builds the real path; shareVideo reads this field.
         */
        var filePath = "test.mp4"
        override fun onPreExecute() {
            super.onPreExecute()
            tvTitle.text = "Preparing..."
            imgClose.visibility = View.GONE
        }

        /**
         * Returns the saved path, or the exact text "Something went wrong", which onPostExecute
         * compares against to pick share or toast.
         */
        override fun doInBackground(vararg strings: String?): String {
            try {
                val url = URL(strings[0])
                // This connection is used for its declared length; the bytes come from
                // url.openStream(), which opens a separate connection.
                val conn = url.openConnection()
                conn.connect()
                val lengthOfFile = conn.contentLength
                val input: InputStream = BufferedInputStream(url.openStream())
                val mainpath = ConfigPath.pathFromMainRenameTemplate()
                file = File(mainpath)
                val dirPath =
                    file!!.absoluteFile.toString()
                val dir = File(dirPath)
                // mkdirs also creates missing parent directories.
                if (!dir.exists()) dir.mkdirs()
                filePath = file.toString() + "/" + fileName
                // FileOutputStream replaces any existing file with the same name.
                val output: OutputStream = FileOutputStream(filePath)
                val data = ByteArray(1024)
                var total: Long = 0
                var count: Int
                // Reads up to 1024 bytes per pass and writes only count bytes, since the last read
                // may fill part of the buffer.
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // Percentage of the declared length, e.g. 512000 of 1024000 bytes gives "50"; an
                    // unknown length (-1 or 0) shows no progress.
                    if (lengthOfFile > 0) publishProgress("" + (total * 100 / lengthOfFile).toInt())
                    output.write(data, 0, count)
                }
                output.flush()
                output.close()
                input.close()
                return "$file/$fileName"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "Something went wrong"
        }

        override fun onPostExecute(message: String) {
            Log.e("TAG", "onPostExecute: $message")
            // Does nothing if the dialog is no longer showing, so neither the share nor the toast
            // happens then.
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
                progressBar.visibility = View.GONE
                tvTitle.text = "Download Successfully!"
                imgClose.visibility = View.VISIBLE
                // An empty package name means the chooser is not limited to one app.
                if (message != "Something went wrong") shareVideo("")
                else Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onProgressUpdate(vararg text: String?) {
            // The value is the percentage string from doInBackground, parsed back to an Int such
            // as 50.
            progressBar.progress = text[0]!!.toInt()
        }

        /**
         * Shares the downloaded file as a content URI from FileProvider; the read-grant flag lets
         * the chosen app open it.
         */
        fun shareVideo(packageName: String) {
            try {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "video/*"
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException, which is not caught below.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(), "com.zentalix.videomegaanabadle.provider",
                    File(filePath)
                )
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                share.putExtra(Intent.EXTRA_STREAM, photoURI)
                val appName = this@ThemeVideoFragment.getString(R.string.app_name)
                val appLink =
                    """Amazing $categoryName Video Theme Collection is Available on $appName..${"\n"}
 Make Your First video to get Milliions of View On Instagram.${"\n\n"}Download it from Google Play :
https://play.google.com/store/apps/details?id=${requireContext().packageName}"""
                share.putExtra(Intent.EXTRA_TEXT, appLink)
                if (packageName != "") {
                    share.setPackage(packageName)
                }
                // Only ActivityNotFoundException is caught, which shows the failure toast.
                startActivity(Intent.createChooser(share, "Share Video..."))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "Share Fail", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns the player, creating it first if needed.
     */
    fun getOrCreatePlayer(): SimpleExoPlayer? {
        // Calling this again returns the same player without building a new one.
        if (player == null) {
            initPlayer()
        }
        return player
    }

    fun preparePlayback(videoUrl: String?) {
        // Builds a progressive source over the cache factory, so the video is read from the cache
        // when present and fetched over HTTP otherwise.
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
            .createMediaSource(Uri.parse(videoUrl))
        if (player != null) {
            // Both flags true reset position and state, so playback starts from the beginning of
            // the new source.
            player!!.prepare(mediaSource, true, true)
        }
        //loop video
        player?.repeatMode = Player.REPEAT_MODE_ALL
        //start autoplay
        player?.playWhenReady = true
    }

    /**
     * initialized the player and the cache factory.
     */
    fun initPlayer() {
        // The player and the cache factory are built together so preparePlayback always finds a
        // factory once a player exists.
        player = SimpleExoPlayer.Builder(requireContext()).build()
        // Uses AppController.simpleCache, shared with the rest of the app, and a "exo" user agent
        // for HTTP requests.
        cacheDataSourceFactory =
            CacheDataSourceFactory(
                AppController.simpleCache,
                DefaultHttpDataSourceFactory(Util.getUserAgent(requireContext(), "exo"))
            )
    }

    /**
     * when we want to stop early or destroy stop player. this method just releases the player
     */
    fun releasePlayer() {
        // Stops then releases; player keeps pointing at the released instance afterwards.
        if (player != null) {
            player!!.stop()
            player!!.release()
        }
    }

    private fun dismissDialog(view: View) {
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    fun openThemeEditor() {
        var intent: Intent? = null
        // A preview_ui_priority of "0" opens TemplateEditActivity; any other value opens
        // TemplatePreviewEditScreenActivity.
        if (shared!!.preview_ui_priority == "0") {
            intent = Intent(context, TemplateEditActivity::class.java)
        } else {
            intent = Intent(context, TemplatePreviewEditScreenActivity::class.java)
        }
        // Concatenating with "" turns a null themeId into the text "null" rather than a null
        // extra.
        intent.putExtra("themes_id", "" + themeId)
        intent.putExtra("name", "")
        intent.putExtra("CategoryName", "")
        // The zip path is relative to main_url, so the editor receives the full URL.
        intent.putExtra("Zip", shared!!.main_url + zipUrl)
        intent.putExtra("view", "" + viewUrl)
        intent.putExtra("download", "" + downloadUrl)
        intent.putExtra("Big_image_preview_url", "")
        intent.putExtra("is_lock", locked)
        intent.putExtra("isSound", sound)
        intent.putExtra("isTypography", typography)
        // NEW_TASK allows starting the activity from a context that may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(intent)
        // The click event is logged only after the editor activity has been started.
        ConfigPath.ActivityOpenClickEvent(
            activity, "Videos Reels", "Dashboard"
        )
    }

    val playerListener: Player.EventListener = object : Player.EventListener {
        @SuppressLint("LongLogTag")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            if (playWhenReady) {
                binding!!.loadingView.visibility = View.GONE
                binding!!.previewImage.visibility = View.GONE
                binding!!.controlsView.visibility = View.GONE
                Log.e("TAG", "onPlayerStateChanged: gone")
            } else {
                binding!!.loadingView.visibility = View.VISIBLE
                binding!!.previewImage.visibility = View.VISIBLE
                binding!!.controlsView.visibility = View.VISIBLE
                Log.e("TAG", "onPlayerStateChanged: visible")
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(theme: Theme?): ThemeVideoFragment {
            val fragment = ThemeVideoFragment()
            ThemeStore.setTheme(theme)
            fragment.arguments = Bundle().apply { putString("theme", Gson().toJson(theme)) }
            return fragment
        }
    }
}
