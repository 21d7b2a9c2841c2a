/*
 * Builds a horizontal RecyclerView in code, without a layout file. It fills the list with a
 * ThemeAdapter over one category's themes from ThemeFragmentResolver.categories.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One category page of the editor's pager: the themes of category "position" in a row.
 */
class ThemeListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // requireArguments throws when the fragment has no arguments, and a missing key reads as
        // 0.
        val position = requireArguments().getInt("position")
        // An index past the end of the list, or a category whose themes are null, gives an empty
        // row.
        val themes = ThemeFragmentResolver.categories.getOrNull(position)?.themes ?: ArrayList()
        recyclerView.adapter = ThemeAdapter(requireActivity(), themes)
        return recyclerView
    }
}
