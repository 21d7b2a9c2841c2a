/*
 * Binds theme tiles. Each bind sets the name, hides the download icon, shows the pro strip only
 * when isLocked is "1", and loads the preview image with Glide from Shared's main_url plus
 * bigImagePreviewUrl. A tap passes the whole list and the tapped position to
 * VideoReelsActivity.open. With type 0 the layout keeps its own width.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentalix.videomegaanabadle.activity.VideoReelsActivity
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme
import com.zentalix.videomegaanabadle.utils.Shared

/**
 * Theme tiles (preview image and name, the pro strip on locked themes). A tap opens the theme
 * preview at that theme, paging through this list.
 */
open class ThemeTileAdapter(
    val activity: FragmentActivity,
    val themes: MutableList<Theme>,
    val type: Int
) : RecyclerView.Adapter<ThemeTileAdapter.Holder>() {

    class Holder(val binding: ItemMainDashlistSmallPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemMainDashlistSmallPreviewBinding.inflate(LayoutInflater.from(activity), parent, false)
        /**
         * For any type other than 0, the tile is two fifths of the screen width in integer pixels;
         * for example, 1080 * 2 / 5 = 432.
         */
        if (type != 0) binding.root.layoutParams.width = parent.resources.displayMetrics.widthPixels * 2 / 5
        return Holder(binding)
    }

    override fun getItemCount(): Int = themes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val theme = themes[position]
        holder.binding.titleText.text = theme.name
        holder.binding.downloadIcon.visibility = View.GONE
        holder.binding.thumbContainer.visibility = if (theme.isLocked == "1") View.VISIBLE else View.GONE
        Glide.with(activity).load(Shared(activity).main_url + theme.bigImagePreviewUrl)
            .into(holder.binding.thumbImage)
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it follows moves since binding.
            VideoReelsActivity.open(activity, themes, holder.bindingAdapterPosition)
        }
    }
}
