/*
 * Builds a dashboard of theme categories from stored preference data and shows it in a
 * RecyclerView with pull-to-refresh. onCreateView allocates the working lists, then
 * buildCategoryThemes fills the scratch list dashboardCategories from prefs.dashboardDataNew and
 * spreads it into displayCategories, which the adapter shows, and previewCategories, which is
 * copied into AppController.previewList. reloadDashboard repeats the same build on refresh, but
 * empties the display and preview lists first and then notifies the adapter. Both builds
 * dereference the lists with !!, so they must run only after onCreateView has allocated them.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.Categories
import com.zentalix.videomegaanabadle.pojo.themesdata.CategoryTheme
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme
import com.zentalix.videomegaanabadle.utils.AppController
import com.zentalix.videomegaanabadle.utils.AppPrefs
import java.util.Collections

class DashboardFragment : Fragment() {

    var categories: ArrayList<Categories>? = null
    /**
     * Emptied in onDestroyView.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * The same list instance is handed to the adapter, so it is mutated in place rather than
     * replaced to keep the adapter in sync.
     */
    var displayCategories: ArrayList<CategoryTheme>? = null
    /**
     * The source for AppController.previewList; its New Release entry carries the full new-release
     * list rather than the capped one.
     */
    var previewCategories: ArrayList<CategoryTheme>? = null
    /**
     * A scratch list that is filled and then emptied within each build.
     */
    var dashboardCategories: ArrayList<CategoryTheme>? = null
    /**
     * After each build this refers to the list taken from prefs, not to the list allocated in
     * onCreateView.
     */
    var newReleaseThemes: ArrayList<Theme>? = null
    lateinit var prefs: AppPrefs
    lateinit var adapter: CategoryAdapter
    lateinit var binding: DashboardBinding

    companion object

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Replaces categories with a fixed list of 27 entries in display order, which onCreateView
     * passes to the adapter as its third argument.
     */
    fun buildCategories(): List<Categories> {
        categories = ArrayList()
        categories!!.add(Categories(R.drawable.cat_phtoeditor2, -2, "PhotoEditor", 0, 0))
        categories!!.add(Categories(R.drawable.cat_popular, -1, "Popular", 0, 0))

        categories!!.add(Categories(R.drawable.cat_moviemusical, 45, "Movie Musical", 0, 0))
        categories!!.add(Categories(R.drawable.cat_marathi, 53, "Marathi", 0, 0))
        categories!!.add(Categories(R.drawable.cat_telugu, 52, "Telugu", 0, 0))
        categories!!.add(Categories(R.drawable.cat_lyrich, 44, "Lyrics", 0, 0))
        categories!!.add(Categories(R.drawable.cat_love, 50, "Love", 0, 0))
        categories!!.add(Categories(R.drawable.cat_dialog, 49, "Dialog", 0, 0))

        categories!!.add(Categories(R.drawable.cat_birthday, 6, "Birthday", 1, 1))
        categories!!.add(Categories(R.drawable.cat_beats, 21, "Beats", 0, 0))
        categories!!.add(Categories(R.drawable.cat_trending, 19, "Trending", 0, 0))
        categories!!.add(Categories(R.drawable.cat_attitude, 48, "Attitude", 1, 1))
        categories!!.add(Categories(R.drawable.cat_reels, 46, "Reels", 0, 0))
        categories!!.add(Categories(R.drawable.cat_kgf, 20, "KGF", 0, 0))
        categories!!.add(Categories(R.drawable.cat_gujarati, 51, "Gujarati", 0, 0))
        categories!!.add(Categories(R.drawable.cat_baby, 15, "Baby", 1, 1))
        categories!!.add(Categories(R.drawable.cat_born_baby, 16, "Born baby", 1, 1))
        categories!!.add(Categories(R.drawable.cat_collage, 14, "Collage", 1, 1))
        categories!!.add(Categories(R.drawable.cat_conclise, 11, "Concise", 1, 1))
        categories!!.add(Categories(R.drawable.cat_couple, 8, "Couple", 1, 1))
        categories!!.add(Categories(R.drawable.cat_janmashtmi, 54, "Janmashtmi", 0, 0))

        categories!!.add(Categories(R.drawable.cat_lovecouple, 13, "Love Couple", 1, 1))
        categories!!.add(Categories(R.drawable.cat_minilinks, 9, "Minlinks", 1, 1))
        categories!!.add(Categories(R.drawable.cat_artistic_2, 2, "Artistic", 1, 1))
        categories!!.add(Categories(R.drawable.cat_oval, 12, "Oval", 1, 1))
        categories!!.add(Categories(R.drawable.cat_symmetr, 3, "Symmetrical", 1, 1))
        categories!!.add(Categories(R.drawable.cat_traveling, 4, "Traveling", 1, 1))


        return categories!!
    }

    /**
     * Requires prefs and all the lists to be initialized. It throws if config or any of the three
     * theme lists in dashboardDataNew is null. Categories are added in the order New Release,
     * Popular, Diamond, each only when its list is non-empty.
     */
    fun buildCategoryThemes() {
        prefs.mainURL = prefs.dashboardDataNew.config!!.bucketUrl

        if (prefs.dashboardDataNew.newReleaseThemes!!.isNotEmpty()) {
            val category2 = CategoryTheme()
            category2.categoryName = ("New Release")
            newReleaseThemes!!.clear()
            // From here on, shuffling and reading act on the list object obtained from prefs.
            newReleaseThemes = prefs.dashboardDataNew.newReleaseThemes!!

            if (prefs.dashboardDataNew.newReleaseDataShuffle.equals("on", ignoreCase = true)) Collections.shuffle(
                newReleaseThemes!!
            )

            // Caps the shown new releases. With a number of 10 and 25 themes, the first 10 after
            // any shuffle go in; with 25 or fewer themes the whole list is used. A null number
            // throws.
            if (prefs.dashboardDataNew.newReleaseDashboardNumber?.toInt()!! < newReleaseThemes!!.size) {
                val subList: ArrayList<Theme> = ArrayList()
                for (i in 0 until prefs.dashboardDataNew.newReleaseDashboardNumber?.toInt()!!) {
                    subList.add(newReleaseThemes!![i])
                }
                category2.themes = (subList)
            } else {
                category2.themes = (newReleaseThemes)
            }

            dashboardCategories!!.add(category2)
        }

        if (prefs.dashboardDataNew.popularThemes!!.isNotEmpty()) {
            val category = CategoryTheme()
            category.categoryName = ("Popular")

            // Popular and Diamond share their prefs lists directly, so a shuffle reorders those
            // lists in place.
            category.themes = (prefs.dashboardDataNew.popularThemes)
            if (prefs.dashboardDataNew.popularDashboardShuffle.equals("on", ignoreCase = true)) Collections.shuffle(
                category.themes!!
            )
            dashboardCategories!!.add(category)

        }

        if (prefs.dashboardDataNew.diamondThemes!!.isNotEmpty()) {
            val category3 = CategoryTheme()
            category3.categoryName = ("Diamond")

            category3.themes = (prefs.dashboardDataNew.diamondThemes)
            if (prefs.dashboardDataNew.diamondDashboardShuffle.equals("on", ignoreCase = true)) Collections.shuffle(
                category3.themes!!
            )
            dashboardCategories!!.add(category3)
        }

        // With three categories, display becomes [New Release, blank, Popular, Diamond]; with one
        // category no blank is inserted. The name match below is case-sensitive against the name
        // set above.
        for (i in dashboardCategories!!.indices) {
            // an empty entry is inserted after the first category
            if (i == 1) displayCategories!!.add(CategoryTheme())
            displayCategories!!.add(dashboardCategories!![i])
            if (dashboardCategories!![i].categoryName.equals(
                    "New Release",
                    ignoreCase = false
                )
            ) addNewReleaseTheme(i) else previewCategories!!.add(dashboardCategories!![i])
        }

        // Emptied so the next build starts from nothing.
        dashboardCategories!!.clear()
    }

    /**
     * Runs as the swipe-refresh callback and mirrors buildCategoryThemes. It differs in that it
     * clears the display and preview lists first, so a refresh replaces their contents instead of
     * appending duplicates.
     */
    fun reloadDashboard() {

        prefs.mainURL = prefs.dashboardDataNew.config!!.bucketUrl

        if (prefs.dashboardDataNew.newReleaseThemes!!.isNotEmpty()) {
            val category2 = CategoryTheme()
            category2.categoryName = ("New Release")
            newReleaseThemes!!.clear()
            newReleaseThemes = prefs.dashboardDataNew.newReleaseThemes!!

            if (prefs.dashboardDataNew.newReleaseDataShuffle.equals("on", ignoreCase = true)) Collections.shuffle(
                newReleaseThemes!!
            )

            if (prefs.dashboardDataNew.newReleaseDashboardNumber?.toInt()!! < newReleaseThemes!!.size) {
                val subList: ArrayList<Theme> = ArrayList()
                for (i in 0 until prefs.dashboardDataNew.newReleaseDashboardNumber?.toInt()!!) {
                    subList.add(newReleaseThemes!![i])
                }
                category2.themes = (subList)
            } else {
                category2.themes = (newReleaseThemes)
            }

            dashboardCategories!!.add(category2)
        }

        if (prefs.dashboardDataNew.popularThemes!!.isNotEmpty()) {
            val category = CategoryTheme()
            category.categoryName = ("Popular")


            category.themes = (prefs.dashboardDataNew.popularThemes)


            if (prefs.dashboardDataNew.popularDashboardShuffle.equals("on", ignoreCase = true)) Collections.shuffle(
                category.themes!!
            )
            dashboardCategories!!.add(category)
        }

        if (prefs.dashboardDataNew.diamondThemes!!.isNotEmpty()) {
            val category3 = CategoryTheme()
            category3.categoryName = ("Diamond")

            category3.themes = (prefs.dashboardDataNew.diamondThemes)
            if (prefs.dashboardDataNew.diamondDashboardShuffle.equals("on", ignoreCase = true)) Collections.shuffle(
                category3.themes!!
            )
            dashboardCategories!!.add(category3)
        }

        // Cleared rather than reassigned because the adapter holds this very list instance.
        displayCategories!!.clear()
        previewCategories!!.clear()
        for (i in dashboardCategories!!.indices) {
            // an empty entry is inserted after the first category
            if (i == 1) displayCategories!!.add(CategoryTheme())
            displayCategories!!.add(dashboardCategories!![i])
            if (dashboardCategories!![i].categoryName.equals(
                    "New Release",
                    ignoreCase = false
                )
            ) addNewReleaseTheme(i) else previewCategories!!.add(dashboardCategories!![i])
        }

        dashboardCategories!!.clear()
        // Stored dashboardData always follows the built categories, matching the order used in
        // onCreateView.
        displayCategories!!.addAll(prefs.dashboardData)
        previewCategories!!.addAll(prefs.dashboardData)

        // The preview list is published first, then the adapter redraws, and finally the refresh
        // spinner is stopped.
        updatePreviewList()
        adapter.notifyDataSetChanged()
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Builds a separate entry holding the full, uncapped newReleaseThemes. The preview list
     * therefore sees every new release, while the display list shows the trimmed one.
     */
    fun addNewReleaseTheme(i: Int) {
        val category = CategoryTheme()
        category.categoryName = "New Release"
        category.themes = (newReleaseThemes)
        previewCategories!!.add(category)
    }

    /**
     * Replaces the shared static list's contents; it adds the same CategoryTheme objects, not
     * copies.
     */
    fun updatePreviewList() {
        AppController.previewList.clear()
        AppController.previewList.addAll(previewCategories!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, since the fragment returns the root itself.
        binding = DashboardBinding.inflate(inflater, container, false)

        prefs = AppPrefs(requireContext())

        displayCategories = ArrayList()
        dashboardCategories = ArrayList()
        previewCategories = ArrayList()
        categories = ArrayList()
        newReleaseThemes = ArrayList()



        // The build must run before the addAll calls so that stored data ends up after the built
        // categories.
        buildCategoryThemes()
        displayCategories!!.addAll(prefs.dashboardData)
        previewCategories!!.addAll(prefs.dashboardData)

        updatePreviewList()

        // The adapter receives the live displayCategories list, so later in-place edits plus
        // notifyDataSetChanged are enough to update it.
        adapter = CategoryAdapter(requireActivity(), displayCategories!!, buildCategories())
        binding.recyclerView.adapter = adapter



        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // adapter is lateinit and set in onCreateView, which precedes onResume for a fragment with
        // a view.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached only after the binding exists, and each pull triggers a full
        // rebuild.
        binding.swipeRefresh.setOnRefreshListener { reloadDashboard() }
    }

}
