/*
 * Shows a list of theme tiles read from stored dashboard data, and lets a swipe-to-refresh gesture
 * reshuffle them. onCreateView fills binding, prefs, themes and adapter. The refresh listener set
 * in onViewCreated then reads all four with non-null assertions, so it relies on the fragment
 * lifecycle calling onCreateView first. The adapter is given the same themes list, so shuffling
 * that list in place and notifying the adapter reorders the tiles.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme
import com.zentalix.videomegaanabadle.utils.AppPrefs

class AllVideosFragment : Fragment() {
    var binding: AllVideosBinding? = null
    private val viewCache = mutableMapOf<Int, View>()
    var themes: ArrayList<Theme>? = null
    var adapter: ThemeTileAdapter? = null
    var prefs: AppPrefs? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            // Shuffling only happens when the flag reads "on" in any letter case, such as "ON";
            // any other value just ends the pull.
            if (prefs!!.dashboardDataNew.dashboardAllVideosShuffle.equals("on", ignoreCase = true)) {
                themes!!.shuffle()
                adapter!!.notifyDataSetChanged()
            }
            // The spinner is cleared in both branches, so a pull always finishes.
            binding!!.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AllVideosBinding.inflate(inflater, container, false)
        prefs = AppPrefs(requireContext())
        themes = arrayListOf()
        ArrayList<Theme>()
        ArrayList<Theme>()
        // The stored list must be non-null, and its items go into the fragment's own list, which
        // is the one the shuffle reorders.
        themes!!.addAll(prefs!!.dashboardDataNew.allVideosDashboard!!)
        adapter = ThemeTileAdapter(requireActivity(), themes!!, 0)
        binding!!.recyclerView.adapter = adapter

        return binding!!.root
    }

}
