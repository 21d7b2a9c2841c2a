/*
 * Binds each theme to a small tile showing its name and a download icon, which is hidden only when
 * the open editor reports the theme's zip as already downloaded. The zip url is rebuilt on every
 * bind. On a tap it goes to the editor's downloadAllVideoSWith together with the row's binding,
 * its position and this adapter. Everything here depends on the static
 * TemplatePreviewEditScreenActivity.instance.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.videomegaanabadle.activity.TemplatePreviewEditScreenActivity
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme
import com.zentalix.videomegaanabadle.utils.Shared

/**
 * The themes of one category in the editor's pager. A tap opens the theme in the editor,
 * downloading it first when it is not on the device.
 */
class ThemeAdapter(val activity: Activity, val themes: List<Theme>) : RecyclerView.Adapter<ThemeAdapter.Holder>() {
    class Holder(val binding: ItemMainDashlistSmallPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMainDashlistSmallPreviewBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = themes[position]
        // The zip url is absolute, built from main_url as the dashboard does.
        val zips = Shared(activity).main_url + model.zip
        val editor = TemplatePreviewEditScreenActivity.instance
        holder.binding.titleText.text = model.name
        // With no open editor (instance is null), the icon stays visible.
        holder.binding.downloadIcon.visibility =
            if (editor != null && editor.isDownLoadTemplate(zips)) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener {
            // The position is read at tap time, so it follows any moves since binding. The !!
            // throws if no editor instance exists when the tile is tapped.
            TemplatePreviewEditScreenActivity.instance!!.downloadAllVideoSWith(holder.binding, zips, model, holder.adapterPosition, this)
        }
    }
}
