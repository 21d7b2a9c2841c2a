package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.zentalix.videomegaanabadle.ImageGallery.ImageSelectActivity
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.Shared
import com.zentalix.videomegaanabadle.utils.WaveformView
import com.sdk.ads.localSave.ModelPrefrences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.TemplatePreviewEditScreenBinding
import unnamed.TextListAdapter

// This file is an excerpt of TemplatePreviewEditScreenActivity. It covers the click handling
// for the preview screen's buttons: gallery, text, music, theme unlock and download actions.
// The members below belong to the rest of the class and are used here:
// private var job: CompletableJob
// private fun loadMusic(jsongStringFiles: String?)
// private fun saveClick()
// private fun showUnlockThemes(s: String?)
// fun dataLoadAll(s: String?)
// override fun onBackPressed()
// fun onStopPlay()
// fun setSetRecent(isSetRecent: Boolean)
// fun setTextFrom()
class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {

    /**
     * Companion fields are shared by every instance of this activity and survive it being
     * recreated, so a value set for one template stays until it is overwritten.
     */
    companion object {
        @JvmField
        var IsUserSelect = false
        /**
         * Only the exact text "1" means locked; null, empty or any other value lets downloads go
         * straight to saveClick.
         */
        private var is_lock: String? = ""
    }

    var Music_path: String? = null
    var shared: Shared? = null
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    /**
     * Blocks launched here run on the main thread and are tied to job, so cancelling job drops any
     * update still queued.
     */
    private val scopeProgress = CoroutineScope(
        job +
                Dispatchers.Main
    )
    private var assestTextListAdapter: TextListAdapter? = null

    var slide_up: Animation? = null
    @JvmField
    var slide_down: Animation? = null
    var jsongStringFiles: String? = null
    var mPlayer: MediaPlayer? = null
    var themes_id: String? = ""

    var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    override fun onClick(view: View) {

        if (view.id == R.id.lnrGallery) {
            slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            // Any state other than GONE, including INVISIBLE, counts as shown, so the panel hides.
            binding!!.galleryLayout.galleryPanel.visibility = if (binding!!.galleryLayout.galleryPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.galleryLayout.galleryPanel.animation = slide_up
            ConfigPath.ActivityOpenClickEvent(this,"Gallery","TemplatePreviewScreen")
        } else if (view.id == R.id.img_creates) {
            Log.e("TAG", "onClick: 1211")
            // Before the user has picked images this button opens the gallery panel; after, it
            // opens the preview panel.
            if (!IsUserSelect) {
                slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                binding!!.galleryLayout.galleryPanel.visibility = if (binding!!.galleryLayout.galleryPanel.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.galleryLayout.galleryPanel.animation = slide_up
            } else {
                slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                binding!!.previewLayout.previewPanel.visibility =
                    if (binding!!.previewLayout.previewPanel.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.previewLayout.previewPanel.animation = slide_up
            }
        } else if (view.id == R.id.imgSelectPhotes) {
            Log.e("TAG", "onClick: imgSelectPhotesclick=>1")
            if (!IsUserSelect) {
                Log.e("TAG", "onClick: imgSelectPhotesclick=>$IsUserSelect")
                slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                binding!!.galleryLayout.galleryPanel.visibility = if (binding!!.galleryLayout.galleryPanel.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.galleryLayout.galleryPanel.animation = slide_up

            } else {
                Log.e("TAG", "onClick: imgSelectPhotesclick=>$IsUserSelect")
                slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                binding!!.previewLayout.previewPanel.visibility =
                    if (binding!!.previewLayout.previewPanel.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.previewLayout.previewPanel.animation = slide_up
            }
        } else if (view.id == R.id.selecteddImage) {
            Log.e("TAG", "onClick: selecteddImage")
            val intentImageSelect = Intent(this, ImageSelectActivity::class.java)
            // The image count goes as decimal text, for example 5 images becomes "5". The list
            // must be non-null here.
            intentImageSelect.putExtra("V_totalimage", mListUserSelectImageShow!!.size.toString() + "")
            intentImageSelect.putExtra("IsUserSelect", false)
            intentImageSelect.putExtra("newimages", false)
            intentImageSelect.putExtra("screen", "preview")
            intentImageSelect.putExtra("possSelImg", 0)
            var bundle = Bundle()
            // The whole list goes as one Serializable extra under "data"; the picker's result
            // returns with request code 501.
            bundle.putSerializable("data", mListUserSelectImageShow)
            intentImageSelect.putExtras(bundle)
            startActivityForResult(intentImageSelect, 501)
            return
        } else if (view.id == R.id.RecentImage) {
            // Dispatchers.Main queues this block rather than running it inline, so the progress
            // view shows only after the rest of this click has run.
            scopeProgress.launch {
                binding!!.progressView.visibility = View.VISIBLE
                binding!!.imagesView.visibility = View.GONE
            }
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.previewLayout.previewPanel.visibility = if (binding!!.previewLayout.previewPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.previewLayout.previewPanel.animation = this.slide_down
            // The listener is attached after the animation is set on the panel but before the next
            // frame draws it, so onAnimationStart still fires. The recent list reloads as the
            // preview slides down, and the gallery opens once it has finished.
            slide_down!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    setSetRecent(true)
                    dataLoadAll(jsongStringFiles)
                }

                override fun onAnimationEnd(animation: Animation) {
                    slide_up = AnimationUtils.loadAnimation(this@TemplatePreviewEditScreenActivity, R.anim.slide_up)
                    // This is the same toggle as elsewhere written the other way round: GONE
                    // becomes VISIBLE and anything else becomes GONE.
                    binding!!.galleryLayout.galleryPanel
                        .setVisibility(if (binding!!.galleryLayout.galleryPanel.visibility == View.GONE) View.VISIBLE else View.GONE)
                    binding!!.galleryLayout.galleryPanel.setAnimation(slide_up)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        } else if (view.id == R.id.img_Lock) {
            // A theme already in the unlocked premium set ignores the lock button.
            if (shared!!.premiumThemeId.contains(themes_id)) {
                return
            }
            if (is_lock == "1") {
                onStopPlay()
                showUnlockThemes(themes_id)
            }
        } else if (view.id == R.id.imgThypographyEdit) {
            slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding!!.textLayout.textPanel.visibility = if (binding!!.textLayout.textPanel.visibility != View.GONE) View.GONE
                    else View.VISIBLE
            binding!!.textLayout.textPanel.animation = slide_up
        } else if (view.id == R.id.imgMusicSelection) {
            slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding!!.audioLayout.audioPanel
                .setVisibility(if (binding!!.audioLayout.audioPanel.visibility != View.GONE) View.GONE else View.VISIBLE)
            binding!!.audioLayout.audioPanel.animation = slide_up
        } else if (view.id == R.id.btncloseText) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // This expects a text adapter with a current row, and uses that row's input window
            // token to hide the keyboard.
            imm.hideSoftInputFromWindow(assestTextListAdapter!!.currentViewHolder()!!.inputView().windowToken, 0)
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.textLayout.textPanel.visibility = if (binding!!.textLayout.textPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.textLayout.textPanel.animation = slide_down
        } else if (view.id == R.id.cvTextsDone) {
            // Only the adapter is checked; a null current row still throws on the next line.
            if (assestTextListAdapter != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    assestTextListAdapter!!.currentViewHolder()!!.inputView().windowToken,
                    0
                )
            }
            slide_down =
                AnimationUtils.loadAnimation(this@TemplatePreviewEditScreenActivity, R.anim.slide_down)
            binding!!.textLayout.textPanel.visibility =
                if (binding!!.textLayout.textPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.textLayout.textPanel.animation = slide_down
            // Edited text is applied after the panel starts closing.
            setTextFrom()
            ConfigPath.ActivityOpenClickEvent(this,"Change Text","TemplatePreviewScreen")
        } else if (view.id == R.id.btnbackBg) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.galleryLayout.galleryPanel.visibility = if (binding!!.galleryLayout.galleryPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.galleryLayout.galleryPanel.animation = slide_down
        } else if (view.id == R.id.btnbackBgPre) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.previewLayout.previewPanel.visibility = if (binding!!.previewLayout.previewPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.previewLayout.previewPanel.animation = slide_down
        } else if (view.id == R.id.closeAudio) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.audioLayout.audioPanel
                .setVisibility(if (binding!!.audioLayout.audioPanel.visibility != View.GONE) View.GONE else View.VISIBLE)
            binding!!.audioLayout.audioPanel.animation = slide_down
        } else if (view.id == R.id.image_back) {
            onBackPressed()
        } else if (view.id == R.id.txtChangeMusic1) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.audioLayout.audioPanel.visibility = if (binding!!.audioLayout.audioPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.audioLayout.audioPanel.animation = slide_down
            val intent = Intent(this, AudioSelectActivity::class.java)
            // The animation length is passed as text so the audio picker can fit a track to it;
            // the result returns with request code 2.
            intent.putExtra("duration", "" + binding!!.animationLayout.animationView.duration)
            startActivityForResult(intent, 2)
            // This must follow startActivityForResult to replace that launch's transition.
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        } else if (view.id == R.id.img_download_template) {
            // A download is allowed if the user has purchased, if the theme is already unlocked,
            // or if it is not locked. Only a locked theme the user has not paid for stops playback
            // and shows the unlock prompt.
            if (ModelPrefrences(this).purchase) {
                saveClick()
                return
            }
            if (shared!!.premiumThemeId.contains(themes_id)) {
                saveClick()
                return
            } else if (is_lock != "1") {
                saveClick()
                return
            }
            onStopPlay()
            showUnlockThemes(themes_id)
        } else if (view.id == R.id.img_download_templateTwo) {
            if (ModelPrefrences(this).purchase) {
                saveClick()
                return
            }
            if (shared!!.premiumThemeId.contains(themes_id)) {
                saveClick()
                return
            } else if (is_lock != "1") {
                saveClick()
                return
            }
            onStopPlay()
            showUnlockThemes(themes_id)
        } else if (view.id == R.id.imgSelectPhotesLock) {
            if (shared!!.premiumThemeId.contains(themes_id)) {
                return
            }
            if (is_lock == "1") {
                onStopPlay()
                showUnlockThemes(themes_id)
            }
        } else if (view.id == R.id.txtRemoveMusic) {
            // The player is stopped and released, then nulled, so no later code touches a released
            // instance. Music_path is cleared only when a player existed.
            if (mPlayer != null) {
                mPlayer!!.stop()
                mPlayer!!.release()
                mPlayer = null
                Music_path = null
            }
            // The template's own music is reloaded from its JSON files.
            loadMusic(jsongStringFiles)
            if (binding!!.animationLayout.animationView != null) {
                // The animation is cancelled and played again so it restarts together with the
                // reloaded music.
                binding!!.animationLayout.animationView.cancelAnimation()
                binding!!.animationLayout.animationView.playAnimation()
            }
        }
    }
}
