package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.AsyncTask
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.FontAssetDelegate
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.WaveformView

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,

    WaveformView.WaveformListener {

    var filessss = ""

    companion object {
        var isWatermark = false

        var is_lock: String? = ""

        /**
         * The getter is synchronized on the companion.
         */
        @get:Synchronized
        var instance: TemplatePreviewEditScreenActivity? = null

        var chieldPosition = 0

        var volume = 0f

        var isFirstTimeTouch = false

        var isFirstTimeTouchRemove = false
    }

    override fun waveformZoomOut() {

    }

    // Downloads the template zip into the main template folder and reports the progress in percent.
    @SuppressLint("StaticFieldLeak")
    inner class DownloadFile(
        var txtDownload: TextView,
        var progressBar: ProgressBar,
        uri: String?,
        var imgClose: ImageView
    ) :
        AsyncTask<String, String, String>() {
        var folder: File? = null

        init {
            // The uri is stored in the outer fileName and becomes the base name of the zip.
            fileName = uri
        }

        override fun doInBackground(vararg f_url: String): String {
            try {
                val url = URL(f_url[0])
                val connection = url.openConnection() as URLConnection
                connection.connect()
                val lenghtOfFile = connection.contentLength
                val input = BufferedInputStream(url.openStream())
                val mVideoFileName =
                    ConfigPath.pathFromMainTemplate()
                folder = File(mVideoFileName)
                if (!File(folder!!.absoluteFile.toString()).exists()) {
                    File(folder!!.absoluteFile.toString()).mkdirs()
                }
                // Keeps the full zip path on the activity so it can be read after the task ends.
                filessss = folder.toString() + "/" + fileName + ".zip"
                val output: OutputStream = FileOutputStream(filessss)
                val data = ByteArray(1024)
                var total: Long = 0
                var count: Int
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // Percent done from bytes read, e.g. 512 of 2048 bytes gives 25. If the length
                    // is 0 the division throws and the catch returns the failure text.
                    publishProgress("" + (total * 100 / lenghtOfFile).toInt())
                    output.write(data, 0, count)
                }
                output.flush()
                output.close()
                input.close()
                // Same path as the zip, without the ".zip" extension.
                return folder.toString() + "/" + fileName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returned after any exception in the download.
            return "Something went wrong"
        }

        override fun onPostExecute(message: String) {
            // The UI is only updated while the dialog is still open; alertDialog must be set
            // before the task finishes.
            if (alertDialog!!.isShowing) {
                progressBar.visibility = View.GONE
                txtDownload.text = "Download Successfully!"
                imgClose.visibility = View.VISIBLE
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            txtDownload.text = "Downloading Assets..."
            imgClose.visibility = View.GONE
        }

        override fun onProgressUpdate(vararg progress: String?) {
            progressBar.setProgress(progress[0]!!.toInt())
        }
    }

    inner class fontDelegate(val path: String) : FontAssetDelegate() {

        override fun fetchFont(str: String): Typeface {
            // Fonts resolve to "<path>/<name>.ttf", e.g. name "Title" loads path/Title.ttf.
            return Typeface.createFromFile("$path/$str.ttf")
        }
    }

    var alertDialog: AlertDialog? = null
}
