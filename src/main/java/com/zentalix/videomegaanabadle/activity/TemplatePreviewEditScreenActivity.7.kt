package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.utils.ImagesMatrixPreview
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.WaveformView
import kotlin.jvm.JvmField
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

    private var mPlayer: MediaPlayer? = null

    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null

    /**
     * Rebuilds the recent-image list from the shown list. Id, size, count, folder, file name and
     * positions always come from mListUserSelectImageShow; only the path comes from another list
     * at the same index.
     */
    private fun setRecentImageUserSelection() {
        try {


            // More previews than shown images: the recent list is cleared and refilled with
            // exactly one entry per shown image, taking paths from the callback list, so it ends
            // at the shown list's size.
            if (mListUserSelectImageShowPreviews!!.size > mListUserSelectImageShow!!.size) {
                val total = mListUserSelectImageShow!!.size
                mListUserSelectImageShowRecentImg!!.clear()
                for (i in 0 until total) {
                    val mLottieImageAssetsClassModel1 = LottieImageAssetsClassModel()
                    Log.e("TAG", "setRecentImageUserSelection: IDDD=>" + mListUserSelectImageShow!![i].id)
                    mLottieImageAssetsClassModel1.id = mListUserSelectImageShow!![i].id
                    // Both path fields get the same value, so the edited path and the original
                    // path start out equal.
                    mLottieImageAssetsClassModel1.path = mListUserSelectImageCallBack!![i].path
                    mLottieImageAssetsClassModel1.orignalpath = mListUserSelectImageCallBack!![i].path
                    mLottieImageAssetsClassModel1.height = mListUserSelectImageShow!![i].height
                    mLottieImageAssetsClassModel1.width = mListUserSelectImageShow!![i].width
                    mLottieImageAssetsClassModel1.conut = mListUserSelectImageShow!![i].conut
                    mLottieImageAssetsClassModel1.dirName = mListUserSelectImageShow!![i].dirName
                    mLottieImageAssetsClassModel1.fileName = mListUserSelectImageShow!![i].fileName
                    mLottieImageAssetsClassModel1.albumPos = mListUserSelectImageShow!![i].albumPos
                    mLottieImageAssetsClassModel1.pos = mListUserSelectImageShow!![i].pos
                    mLottieImageAssetsClassModel1.isAddSingle = mListUserSelectImageShow!![i].isAddSingle
                    mListUserSelectImageShowRecentImg!!.add(mLottieImageAssetsClassModel1)
                }
            } else if (mListUserSelectImageShowPreviews!!.size < mListUserSelectImageShow!!.size) {
                // Fewer previews than shown images: entries are replaced in place. Once i reaches
                // the preview list's size, each remaining index throws and is skipped, and the old
                // recent entry stays.
                for (i in 0 until mListUserSelectImageShow!!.size) {
                    try {
                        val mLottieImageAssetsClassModel1 = LottieImageAssetsClassModel()
                        mLottieImageAssetsClassModel1.id = mListUserSelectImageShow!![i].id
                        mLottieImageAssetsClassModel1.path = mListUserSelectImageShowPreviews!![i].path
                        mLottieImageAssetsClassModel1.orignalpath = mListUserSelectImageShowPreviews!![i].path
                        mLottieImageAssetsClassModel1.height = mListUserSelectImageShow!![i].height
                        mLottieImageAssetsClassModel1.width = mListUserSelectImageShow!![i].width
                        mLottieImageAssetsClassModel1.conut = mListUserSelectImageShow!![i].conut
                        mLottieImageAssetsClassModel1.dirName = mListUserSelectImageShow!![i].dirName
                        mLottieImageAssetsClassModel1.fileName = mListUserSelectImageShow!![i].fileName
                        mLottieImageAssetsClassModel1.albumPos =
                            mListUserSelectImageShow!![i].albumPos
                        mLottieImageAssetsClassModel1.pos = mListUserSelectImageShow!![i].pos
                        mLottieImageAssetsClassModel1.isAddSingle = mListUserSelectImageShow!![i].isAddSingle
                        // Indexed assignment does not grow the list. The recent list must already
                        // hold at least this many entries, or the item is skipped.
                        mListUserSelectImageShowRecentImg!![i] = mLottieImageAssetsClassModel1
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Equal sizes: the same in-place replacement, with paths taken from the preview
                // list.
                for (i in 0 until mListUserSelectImageShow!!.size) {
                    try {
                        val mLottieImageAssetsClassModel1 = LottieImageAssetsClassModel()
                        mLottieImageAssetsClassModel1.id = mListUserSelectImageShow!![i].id
                        mLottieImageAssetsClassModel1.path = mListUserSelectImageShowPreviews!![i].path
                        mLottieImageAssetsClassModel1.orignalpath = mListUserSelectImageShowPreviews!![i].path
                        mLottieImageAssetsClassModel1.height = mListUserSelectImageShow!![i].height
                        mLottieImageAssetsClassModel1.width = mListUserSelectImageShow!![i].width
                        mLottieImageAssetsClassModel1.conut = mListUserSelectImageShow!![i].conut
                        mLottieImageAssetsClassModel1.dirName = mListUserSelectImageShow!![i].dirName
                        mLottieImageAssetsClassModel1.fileName = mListUserSelectImageShow!![i].fileName
                        mLottieImageAssetsClassModel1.albumPos = mListUserSelectImageShow!![i].albumPos
                        mLottieImageAssetsClassModel1.pos = mListUserSelectImageShow!![i].pos
                        mLottieImageAssetsClassModel1.isAddSingle = mListUserSelectImageShow!![i].isAddSingle
                        mListUserSelectImageShowRecentImg!![i] = mLottieImageAssetsClassModel1
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {

            // The preview matrix is updated and the images reloaded even when the rebuild failed
            // part way, using whatever the recent list holds.
            try {
                ImagesMatrixPreview().UpdateLottieImageAssetsPreview(
                    mListUserSelectImageShowRecentImg
                )
                loadImageFromAssetRecent()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // These run in a finally block, so the loading view is always hidden and the
                // content shown, even if the update or reload throws.
                binding!!.progressView.visibility = View.GONE
                binding!!.contentView.visibility = View.VISIBLE
                // With a player, the audio restarts from 0 at full volume together with the
                // animation. Without a player, neither is started.
                if (mPlayer != null) {
                    (mPlayer as MediaPlayer).seekTo(0)
                    (mPlayer as MediaPlayer).setVolume(1f, 1f)
                    (mPlayer as MediaPlayer).start()
                    binding!!.animationLayout.animationView.playAnimation()
                }
            }
        }
    }
}
