/*
 * Lists the user's saved videos in a RecyclerView and puts a native ad row after every five
 * videos. Adapter positions count both kinds of row, so getItemCount, getItemViewType and
 * getRealPosition must all keep the same one-in-six layout, and a video row's position is mapped
 * back to a videoList index when it is bound. Tapping a thumbnail shows an interstitial and then
 * opens the video full screen. The row menu shares the file or deletes it, and after a delete the
 * host activity is told when the list is empty.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.activity.FullScreenTemplateActivity
import com.zentalix.videomegaanabadle.activity.MyVideoActivity
import com.zentalix.videomegaanabadle.pojo.MyVideoModelClass
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent

import java.io.File

class VideoListAdapter(
    val activity: MyVideoActivity,
    val videoList: ArrayList<MyVideoModelClass>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type numbers that getItemViewType returns and onCreateViewHolder uses to choose a
     * layout.
     */
    private val adsViewType = 0
    private val videoViewType = 1

    // Maps an adapter position to an index in videoList, skipping the ad rows
    fun getRealPosition(position: Int): Int {
        // Each full group of six rows holds one ad, so position 7 gives 7 - 6/6... that is 7 - 1 =
        // 6, the seventh video. The result has no meaning for an ad position.
        return position - position / 6
    }

    override fun getItemCount(): Int {
        // One ad row after every five videos, so 12 videos give 14 rows.
        return videoList.size + videoList.size / 5
    }

    // Every sixth row shows a native ad
    override fun getItemViewType(position: Int): Int {
        // With 0-based positions the ads fall at 5, 11 and 17, the same rows that getRealPosition
        // leaves out.
        return if ((position + 1) % 6 == 0) adsViewType else videoViewType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // Ad rows return early, because getRealPosition on an ad position would point at a video.
        if (getItemViewType(position) == adsViewType) {
            val adsViewHolder = holder as AdsViewHolder
            // The ad container gets a native ad again each time this row is bound.
            AllNativeAds.NativeAdsCustome(activity, adsViewHolder.binding.adContainer)
            return
        }
        val videoViewHolder = holder as VideoViewHolder
        val model: MyVideoModelClass = videoList[getRealPosition(position)]
        Glide.with(activity).load(model.getmVideoPath())
            .into(videoViewHolder.binding.thumbnail)
        // Both callbacks open the video, so it plays whether the interstitial closes or fails to
        // load.
        videoViewHolder.binding.thumbnail.setOnClickListener { view ->
            IntertitialAdsEvent.ShowInterstitialAdsOnCreateWithCallBack(
                activity,
                object : InterCloseCallBack {
                    override fun onAdsClose() {
                        openVideo(model)
                    }

                    override fun onAdsFailToLoad() {
                        openVideo(model)
                    }
                })
        }
        // A new PopupMenu is built on each click. The field keeps it so the share branch can
        // dismiss it.
        videoViewHolder.binding.menuButton.setOnClickListener(object : View.OnClickListener {
            private var popupMenu: PopupMenu? = null
            override fun onClick(view: View) {
                popupMenu = PopupMenu(
                    ContextThemeWrapper(
                        activity,
                        R.style.MyPopupMenu
                    ), videoViewHolder.binding.menuButton, Gravity.NO_GRAVITY
                )
                popupMenu!!.inflate(R.menu.menu_settings)
                popupMenu!!.setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.delete) {
                        // On Android 11 (API 30) and above the file is not deleted here, and the
                        // user only sees a toast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Toast.makeText(
                                activity.applicationContext,
                                "Please delete this video from gallery..!",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Only a delete that succeeds removes the row, but the empty-list
                            // check runs either way.
                            val success = File(model.getmVideoPath()).delete()
                            if (success) {
                                // Uses the position captured when this row was bound.
                                removeItem(position)
                            }
                            if (videoList.size == 0) {
                                activity.showNoData()
                            }
                        }
                    } else if (item.itemId == R.id.share) {
                        popupMenu!!.dismiss()
                        shareVideo(model.getmVideoPath())
                    }
                    // Returns false, so the click is reported as not handled.
                    false
                }
                popupMenu!!.show()
            }
        })
    }

    /**
     * An unknown view type falls back to a video row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from: LayoutInflater = LayoutInflater.from(activity)
        if (viewType == videoViewType) {
            val videoListBinding: VideoListBinding = DataBindingUtil.inflate<VideoListBinding>(
                from, R.layout.video_list,
                viewGroup, false
            )
            return VideoViewHolder(videoListBinding)
        } else if (viewType == adsViewType) {
            val itemDashListAdsBinding: ItemDashListAdsBinding =
                DataBindingUtil.inflate<ItemDashListAdsBinding>(
                    from,
                    R.layout.item_dash_list_ads,
                    viewGroup,
                    false
                )
            return AdsViewHolder(itemDashListAdsBinding)
        }
        val videoListBinding: VideoListBinding = DataBindingUtil.inflate<VideoListBinding>(
            from, R.layout.video_list,
            viewGroup, false
        )
        return VideoViewHolder(videoListBinding)
    }

    fun openVideo(model: MyVideoModelClass) {
        val intent = Intent(activity, FullScreenTemplateActivity::class.java)
        // Passes the file path and IsMyVideo = true as extras.
        intent.putExtra("videopath", model.getmVideoPath())
        intent.putExtra("IsMyVideo", true)
        activity.startActivity(intent)
        // Sets the slide animation for the activity that was just started.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    /**
     * The position must be a video row's adapter position. It is mapped to a list index before the
     * entry is removed.
     */
    fun removeItem(position: Int) {
        videoList.removeAt(getRealPosition(position))
        // The removed video row goes first.
        notifyItemRemoved(position)
        // Five, ten, ... videos lose their last ad row too.
        if (videoList.size % 5 == 4) notifyItemRemoved(itemCount)
        // Rebinds the rows from the removed position on, so their listeners capture positions that
        // are up to date.
        notifyItemRangeChanged(position, videoList.size)
    }

    fun shareVideo(path: String?) {
        // Any failure here is caught and only printed, such as a null path or a file the provider
        // cannot serve.
        try {
            val file = File(path)
            var fileUri: Uri?
            fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 file URIs can't be handed to other apps, so a FileProvider content
                // URI is used. Its authority must match the provider declared in the manifest.
                FileProvider.getUriForFile(activity, "com.zentalix.videomegaanabadle.provider", file)
            } else {
                Uri.fromFile(file)
            }
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.type = "video/*"
            // Lets the app that receives the intent read the content URI.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(Intent.EXTRA_SUBJECT, "share an Video")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Download " + activity.getString(com.downloader.R.string.app_name) + " https://play.google.com/store/apps/details?id=com.zentalix.videomegaanabadle"
            )
            // Opens a chooser so the user picks the app to share with.
            activity.startActivity(Intent.createChooser(intent, "Share File Using!"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Video row holder that keeps the binding so onBindViewHolder can reach the thumbnail and menu
     * button.
     */
    inner class VideoViewHolder(var binding: VideoListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Ad row holder that keeps the binding for its ad container.
     */
    inner class AdsViewHolder(var binding: ItemDashListAdsBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object
}
