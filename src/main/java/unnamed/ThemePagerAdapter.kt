/*
 * Gives a ViewPager2 one ThemeVideoFragment per Theme, built from the list passed to the
 * constructor and stored by the init block. The page count and each page's theme both come from
 * that list.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zentalix.videomegaanabadle.pojo.themesdata.Theme
import com.zentalix.videomegaanabadle.utils.Shared

class ThemePagerAdapter
(fragmentActivity: FragmentActivity, themes: List<Theme>?) :
    FragmentStateAdapter(fragmentActivity) {
    // Only ever set, by createFragment, to the fragment it built last; that need not be the page
    // on screen.
    private var currentFragment: ThemeVideoFragment? = null
    private var themes: List<Theme>? = null
    // Throws if the adapter was built with a null list.
    override fun getItemCount(): Int {
        return themes!!.size
    }

    override fun createFragment(position: Int): Fragment {
        val theme: Theme? = themes?.get(position)
        // A null list or null theme at this position throws before newInstance runs.
        val fragment: ThemeVideoFragment? = ThemeVideoFragment.Companion.newInstance(theme!!)
        currentFragment = fragment
        return fragment!!
    }

    init {
        this.themes = themes
        Shared(fragmentActivity.getApplicationContext())
    }
}
