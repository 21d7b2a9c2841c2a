package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

// The editor's category pager, on SmartTabLayout's fragment pager items.
typealias FragmentPagerAdapter2 = FragmentPagerItemAdapter
typealias PagerItemList = FragmentPagerItems

object PagerItemFactory {
    // Each page makes a new instance of fragmentClass with args.
    fun createItem(title: String?, fragmentClass: Class<out Fragment>, args: Bundle): FragmentPagerItem =
        FragmentPagerItem.of(title, fragmentClass, args)
}
