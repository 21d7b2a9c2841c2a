/*
 * Supplies a pager with three fixed pages by position: DashboardFragment, VideosFragment and
 * AllVideosFragment, each created new when the pager asks.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A null manager throws here, because the base adapter needs a non-null one.
 */
class MainPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    override fun getCount(): Int {
        return 3
    }

    /**
     * Positions outside 0 to 2 get an empty Fragment.
     */
    override fun getItem(i: Int): Fragment {
        return when (i) {
            0 -> {
                DashboardFragment()
            }
            1 -> {
                VideosFragment()
            }
            2 -> {
                AllVideosFragment()
            }
            else -> Fragment()
        }
    }
}
