/*
 * Builds the dashboard list. Each entry's view type depends on whether it has a category name, and
 * every holder inflates the same item layout. Binding fills the inner RecyclerView with either the
 * shared category strip or the entry's theme tiles. openTemplateList is shared with
 * CategoryItemAdapter, so both lists start the template list with the same extras and animation.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.activity.TemplateListActivity
import com.zentalix.videomegaanabadle.pojo.Categories
import com.zentalix.videomegaanabadle.pojo.themesdata.CategoryTheme

/**
 * The dashboard's rows. A nameless entry is the strip of categories; every other entry is a titled
 * row of its theme tiles whose "see all" opens the category's template list.
 */
class CategoryAdapter(
    val activity: FragmentActivity,
    val list: ArrayList<CategoryTheme>,
    val categories: List<Categories>
) : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    class Holder(val binding: ItemDashListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binding calls this again to choose its path, so the view type and the bound content always
     * agree.
     */
    override fun getItemViewType(position: Int): Int = if (list[position].categoryName == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_dash_list, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = list[position]
        val binding = holder.binding
        // Views hidden here are never shown again. This holds because RecyclerView reuses a holder
        // only for the same view type, so a strip holder is never rebound as a titled row.
        if (getItemViewType(position) == 0) {
            binding.txtTitle.visibility = View.GONE
            binding.txtSeeAll.visibility = View.GONE
            binding.recyclerView.adapter = CategoryItemAdapter(activity, categories, null)
            return
        }
        binding.txtTitle.text = category.categoryName
        // The listener captures this position's entry and replaces the one set by an earlier bind
        // of a reused holder.
        binding.txtSeeAll.setOnClickListener {
            openTemplateList(activity, category.categoryName, category.id, category.isTypography, category.isSound)
        }
        // Null themes give an empty row of tiles.
        binding.recyclerView.adapter = ThemeTileAdapter(activity, category.themes ?: ArrayList(), 1)
    }

    companion object {
        /** The template list of one category; every extra is a String, a null one arrives as "null". */
        fun openTemplateList(activity: Activity, title: String?, id: String?, isTypography: String?, isSound: String?) {
            val intent = Intent(activity, TemplateListActivity::class.java)
            intent.putExtra("title", "" + title)
            intent.putExtra("category_id", "" + id)
            intent.putExtra("isTypography", "" + isTypography)
            intent.putExtra("isSound", "" + isSound)
            activity.startActivity(intent)
            // This must come right after startActivity for the right_in and left_out animations to
            // apply to this transition.
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }
}
