/*
 * resolve stores the given list in the shared categories field, replacing any earlier list, and
 * returns a new ThemeListFragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.zentalix.videomegaanabadle.pojo.themesdata.CategoryTheme

/**
 * The fragment of the editor's category pages. The pager makes one per page from its class, so
 * the categories are kept here for the pages to read.
 */
object ThemeFragmentResolver {
    var categories: MutableList<CategoryTheme> = ArrayList()

    fun resolve(list: MutableList<CategoryTheme>): Fragment {
        // Every page reads this one field, so the last call decides what all pages show.
        categories = list
        return ThemeListFragment()
    }
}
