/*
 * Shows each replaceable template image as a thumbnail loaded with Glide from its path. A tap
 * records that row as the selection and launches a UCrop session that writes to a fresh cache
 * file. The accessors all read list[selectedIndex], so they reflect whichever row was tapped last,
 * or row 0 before any tap.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCrop
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import java.io.File

/**
 * The template's replaceable images as thumbnails. Tapping one selects it and starts the crop
 * (UCrop, request 69) of its original image to the asset's aspect ratio; the editor reads the
 * selected item's fields back through the accessors when the crop returns.
 */
class ImageShowTemplateAdapter(
    private val activity: Activity,
    private var list: ArrayList<LottieImageAssetsClassModel>,
    count: String,
    fileName: String
) : RecyclerView.Adapter<ImageShowTemplateAdapter.Holder>() {

    /**
     * Starts at 0 and is not reset by updateItems. A shorter replacement list can therefore leave
     * it past the end, and the accessors then throw.
     */
    private var selectedIndex = 0

    inner class Holder(val binding: ItemImageEditTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_image_edit_template, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(activity).load(File(list[position].path ?: "")).into(holder.binding.imgTemplateImage)
        holder.itemView.setOnClickListener {
            // Read at click time rather than captured from position, so the row's current place in
            // the adapter is used.
            selectedIndex = holder.adapterPosition
            val model = list[selectedIndex]
            // Prefers the original image, then the displayed path. With neither, no crop starts,
            // although the selection has already moved.
            val source = File(model.orignalpath ?: model.path ?: return@setOnClickListener)
            // The timestamp keeps each crop's output file distinct.
            val output = File(activity.cacheDir, "crop_" + System.currentTimeMillis() + ".jpg")
            // For example, a 720 by 1280 asset gets a 9:16 crop frame and a result no larger than
            // 720 by 1280 pixels.
            UCrop.of(Uri.fromFile(source), Uri.fromFile(output))
                .withAspectRatio(model.width.toFloat(), model.height.toFloat())
                .withMaxResultSize(model.width, model.height)
                .start(activity)
        }
    }

    override fun getItemCount(): Int = list.size

    fun updateItems(items: ArrayList<LottieImageAssetsClassModel>) {
        list = items
        notifyDataSetChanged()
    }

    fun updateImages(items: ArrayList<LottieImageAssetsClassModel>) = updateItems(items)

    private fun selected(): LottieImageAssetsClassModel = list[selectedIndex]

    fun selectedIndex(): Int = selectedIndex
    fun id(): String? = selected().id
    fun height(): Int = selected().height
    fun width(): Int = selected().width
    fun dirName(): String? = selected().dirName
    fun fileName(): String? = selected().fileName
    fun count(): Int = selected().conut
    fun albumPos(): Int = selected().albumPos
    fun pos(): Int = selected().pos
    fun originalPath(): String? = selected().orignalpath
    fun addSingle(): Int = selected().isAddSingle()
}
