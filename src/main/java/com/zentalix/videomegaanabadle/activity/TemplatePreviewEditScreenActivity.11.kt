package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Resources
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.utils.AppController
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.GetPathFromURI
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.WaveformView
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import com.yalantis.ucrop.UCrop
import java.net.URISyntaxException
import java.util.ArrayList
import kotlin.jvm.JvmField
import unnamed.ImageShowTemplateAdapter
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = null
    private var FileName: String? = ""
    private var Music_path: String? = null
    private var audio_duration: String? = null
    private var duration_fade: String? = null
    private var durationss: String? = ""
    private var imageShowTemplateAdapter: ImageShowTemplateAdapter? = null
    private var mPlayer: MediaPlayer? = null
    /**
     * This is the position passed to onPlay on every animation end or repeat.
     */
    private var mStartPos: Int = 0
    private var slide_up: Animation? = null
    private var template_duration: String? = null

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

    @JvmField
    var slide_down: Animation? = null
    /**
     * While true, back cancels the render instead of closing panels or leaving.
     */
    private var IsRender = false

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {

        try {
            // When mPlayer is set, the && stops before Music_path!!. Any exception from this block
            // is caught below, so the animation still restarts.
            if (mPlayer == null && Music_path!!.isEmpty()) {
                // nothing to play
            } else if (Music_path != null) {
                onPlay(mStartPos)
            } else {
                try {
                    mPlayer!!.seekTo(0)
                    mPlayer!!.start()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        // Cancel before play so the Lottie view starts again from its first frame after each end.
        binding!!.preview.animationView.cancelAnimation()
        binding!!.preview.animationView.playAnimation()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    /**
     * Restarts the audio on every loop so the sound stays in step with the animation. This does
     * nothing until a player exists.
     */
    override fun onAnimationRepeat(animator: Animator) {
        if (mPlayer != null) {
            if (Music_path != null) {
                onPlay(mStartPos)
            } else {
                mPlayer!!.seekTo(0)
                mPlayer!!.start()
            }
        }
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Maps the animation fraction 0..1 onto 0..300 for the seek bar; for example, a fraction
        // of 0.5 gives progress 150.
        binding!!.seekTemplateDuration.progress = (valueAnimator.animatedFraction * 300.0f).toInt()
    }

    override fun onActivityResult(i: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(i, resultCode, intent)


        if (i == 2) {
            try {
                if (intent != null && intent.getStringExtra("Music_path") != null) {
                    Music_path = intent.getStringExtra("Music_path")
                    intent.getStringExtra("Music_title")
                    durationss = intent.getStringExtra("durationss")
                    audio_duration = intent.getStringExtra("audio_duration")
                    template_duration = intent.getStringExtra("template_duration")
                    duration_fade = intent.getStringExtra("duration_fade")
                    binding!!.musicPlayer.playerHeader.visibility = View.VISIBLE
                    binding!!.musicPlayer.playerHeader.setBackgroundColor(resources.getColor(R.color.black))
                    binding!!.musicPlayer.music.visibility = android.view.View.GONE
                    slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                    // This toggles the border, so calling it while the border is already visible
                    // hides it.
                    binding!!.musicPlayer.border.visibility =
                        if (binding!!.musicPlayer.border.visibility == View.GONE) View.VISIBLE else View.GONE
                    binding!!.musicPlayer.border.animation = slide_up
                    slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                    // loadFromFile reads FileName, so FileName must be set to the new music path
                    // first.
                    FileName = Music_path
                    loadFromFile()
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        } else if (i == 501) {
            try {
                val extras = intent!!.extras
                if (extras != null) {
                    // Only the Show, RecentImg and CallBack lists are emptied before the new
                    // selection is added. AllImg and Previews are not cleared here, so they grow
                    // with each selection.
                    if (mListUserSelectImageShow != null) {
                        if (mListUserSelectImageShow!!.size > 0) {
                            mListUserSelectImageShow!!.clear()
                        }
                    }
                    if (mListUserSelectImageShowRecentImg != null) {
                        if (mListUserSelectImageShowRecentImg!!.size > 0) {
                            mListUserSelectImageShowRecentImg!!.clear()
                        }
                    }
                    if (mListUserSelectImageCallBack != null) {
                        if (mListUserSelectImageCallBack!!.size > 0) {
                            mListUserSelectImageCallBack!!.clear()
                        }
                    }
                    // If the "data" extra is missing, serializable!! throws. The catch below logs
                    // it and skips the rest of this branch.
                    val serializable = extras.getSerializable("data") as ArrayList<LottieImageAssetsClassModel>?
                    mListUserSelectImageShow!!.addAll(serializable!!)
                    mListUserSelectImageShowRecentImg!!.addAll(serializable)
                    // This runs after mListUserSelectImageShow was refilled, so it appends exactly
                    // the newly returned items.
                    mListUserSelectImageShowAllImg!!.addAll(mListUserSelectImageShow!!)
                    imageShowTemplateAdapter!!.notifyDataSetChanged()
                    mListUserSelectImageCallBack!!.addAll(serializable)
                    mListUserSelectImageShowPreviews!!.addAll(serializable)

                    Log.e("TAG", "onActivityResult:main " + mListUserSelectImageShow!!.size)
                    updateImageAssets(mListUserSelectImageShow)
                    // IsUserSelect lives in the companion object, so its value outlives this
                    // activity instance.
                    IsUserSelect = true
                    Log.e("TAG", "onActivityResult: true")
                    ConfigPath.ActivityOpenClickEvent(this, "Create", "TemplatePreviewScreen");
                    slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
                    // Hides the main panel and the replace-image header once the new images are
                    // applied.
                    binding!!.mainPanel.mainLayout.visibility = View.GONE
                    binding!!.mainPanel.mainLayout.animation = slide_down

                    binding!!.replaceImage.header.visibility = View.GONE
                    binding!!.replaceImage.header.animation = slide_down
                }

            } catch (e: Exception) {
                try {
                    Log.e("TAG", "onActivityResult:ex " + e.message)

                    e.printStackTrace()
                } catch (e2: Resources.NotFoundException) {
                    e2.printStackTrace()
                } catch (e3: IllegalArgumentException) {
                    e3.printStackTrace()
                } catch (e4: IllegalStateException) {
                    e4.printStackTrace()
                } catch (e5: SecurityException) {
                    e5.printStackTrace()
                } catch (e6: URISyntaxException) {
                    e6.printStackTrace()
                }
            }


        }
        // This block is separate from the if/else-if above, so it runs for every request code but
        // only acts on 69, the UCrop crop request.
        try {
            if (i == 69) {
                // -1 is RESULT_OK; 96 is UCrop's error result code.
                if (resultCode == -1) {
                    val resultUri = UCrop.getOutput(intent!!)
                    val filePath = GetPathFromURI.getPath(this, resultUri)
                    // Copies every field of the currently selected adapter item and replaces only
                    // the path with the cropped file. The slot keeps its id, size and position.
                    val lottieImageAssetsClassModel = LottieImageAssetsClassModel()
                    lottieImageAssetsClassModel.id = imageShowTemplateAdapter!!.id()
                    lottieImageAssetsClassModel.height = imageShowTemplateAdapter!!.height()
                    lottieImageAssetsClassModel.width = imageShowTemplateAdapter!!.width()
                    lottieImageAssetsClassModel.dirName = imageShowTemplateAdapter!!.dirName()
                    lottieImageAssetsClassModel.fileName = imageShowTemplateAdapter!!.fileName()
                    lottieImageAssetsClassModel.conut = imageShowTemplateAdapter!!.count()
                    lottieImageAssetsClassModel.albumPos = imageShowTemplateAdapter!!.albumPos()
                    lottieImageAssetsClassModel.pos = imageShowTemplateAdapter!!.pos()
                    lottieImageAssetsClassModel.orignalpath =
                        imageShowTemplateAdapter!!.originalPath()
                    lottieImageAssetsClassModel.addSingle = imageShowTemplateAdapter!!.addSingle()
                    lottieImageAssetsClassModel.path = filePath
                    // The same selectedIndex is written into both lists, so both must already hold
                    // that index.
                    mListUserSelectImageShow!![imageShowTemplateAdapter!!.selectedIndex()] =
                        lottieImageAssetsClassModel
                    mListUserSelectImageShowRecentImg!![imageShowTemplateAdapter!!.selectedIndex()] =
                        lottieImageAssetsClassModel
                    // The adapter is refreshed from the RecentImg list, not from
                    // mListUserSelectImageShow.
                    imageShowTemplateAdapter!!.updateImages(mListUserSelectImageShowRecentImg!!)
                    if (binding!!.preview.animationView != null) {
                        binding!!.preview.animationView.playAnimation()
                    }
                } else if (resultCode == 96) {
                    UCrop.getError(intent!!)
                }
            }
        } catch (e7: Resources.NotFoundException) {
            e7.printStackTrace()
        } catch (e8: IllegalArgumentException) {
            e8.printStackTrace()
        } catch (e9: IllegalStateException) {
            e9.printStackTrace()
        } catch (e10: SecurityException) {
            e10.printStackTrace()
        } catch (e11: URISyntaxException) {
            e11.printStackTrace()
        }
    }

    /**
     * Back closes the first open panel in this order: render, main panel, replace header, grid,
     * music border. Only when none is open does the screen leave.
     */
    override fun onBackPressed() {
        if (IsRender) {
            renderCancel()
        } else if (binding!!.mainPanel.mainLayout.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            // This branch is only reached when the panel is VISIBLE, so the toggle always sets
            // GONE.
            binding!!.mainPanel.mainLayout.visibility =
                if (binding!!.mainPanel.mainLayout.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.mainPanel.mainLayout.animation = slide_down
        } else if (binding!!.replaceImage.header.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.replaceImage.header.visibility =
                if (binding!!.replaceImage.header.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.replaceImage.header.animation = slide_down
        } else if (binding!!.grid.gridBackground.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.grid.gridBackground.visibility =
                if (binding!!.grid.gridBackground.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.grid.gridBackground.animation = slide_down
        } else if (binding!!.musicPlayer.border.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.musicPlayer.border.visibility =
                if (binding!!.musicPlayer.border.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.musicPlayer.border.animation = slide_down
        } else {
            // Both flags are set before the ad is shown. storyViewFollwing is reset to false in
            // both callbacks, whether the ad closes or fails to load.
            AppController.storyViewFollwing = true
            AppController.storybackFlag = true
            // Audio and animation are stopped before the interstitial so nothing keeps playing
            // behind the ad.
            if (mPlayer != null && mPlayer!!.isPlaying) {
                mPlayer!!.pause()
            }
            binding!!.preview.animationView.cancelAnimation()
            IntertitialAdsEvent.ThemePreviewBackInter(this, object : InterCloseCallBack {
                override fun onAdsClose() {
                    AppController.storyViewFollwing = false
                    finish()
                }

                override fun onAdsFailToLoad() {
                    AppController.storyViewFollwing = false
                    finish()
                }
            })
        }
    }

    companion object {
        @JvmField
        var IsUserSelect = false
    }
}
