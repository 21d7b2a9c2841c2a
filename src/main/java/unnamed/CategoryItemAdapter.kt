/*
 * Binds one category per AdapterNavCatBinding tile. A tap goes through
 * CategoryAdapter.openTemplateList, so the template list receives the same extras from either
 * list.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.Categories

/**
 * Category tiles: the built-in icon (resID) or the icon under mainUrl, and the name. A tap opens
 * that category's template list.
 */
class CategoryItemAdapter(
    val activity: Activity,
    val categories: List<Categories>,
    val mainUrl: String?
) : RecyclerView.Adapter<CategoryItemAdapter.Holder>() {

    class Holder(val binding: AdapterNavCatBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_nav_cat, parent, false))

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = categories[position]
        holder.binding.txtName.text = category.name
        // A resID of 0 means no resource, because Android resource ids are never 0. The URL is
        // plain concatenation: mainUrl "icons/" and icon "pets.png" give "icons/pets.png", so
        // mainUrl must carry its own trailing separator.
        if (category.resID != 0) holder.binding.imgCategory.setImageResource(category.resID)
        else Categories.loadCatImage(holder.binding.imgCategory, mainUrl + category.icon)
        // The listener is set on every bind, so a reused row opens the category it now shows, not
        // the one it first held.
        holder.itemView.setOnClickListener {
            CategoryAdapter.openTemplateList(activity, category.name, category.id, category.isTypography, category.isSound)
        }
    }
}
