/*
 * Inflates tab_layout and keeps the inflated root together with the SmartTabLayout found in it, as
 * a plain view binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.zentalix.videomegaanabadle.R

/**
 * View binding of tab_layout, the editor's strip of category tabs.
 */
class TabLayoutBinding private constructor(private val rootView: View, val smartTabLayout: SmartTabLayout) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TabLayoutBinding {
            // When attachToParent is true, inflate returns parent, so getRoot() gives the parent
            // and the lookup searches all of it; a missing view throws at !!.
            val root = inflater.inflate(R.layout.tab_layout, parent, attachToParent)
            return TabLayoutBinding(root, root.findViewById<SmartTabLayout>(R.id.smartTabLayout)!!)
        }
    }
}
