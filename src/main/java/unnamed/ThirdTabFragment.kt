package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.utils.AppPrefs

/**
 * The dashboard's Trending page: the themes of the category the config names as trending, one
 * ThemeVideoFragment preview per page.
 */
class ThirdTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTrendingBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_trending, container, false)
        val data = AppPrefs(requireContext()).dashboardDataNew
        val trending = data.categoryThemes?.firstOrNull { it.id == data.config!!.trending }
        (binding.root as ViewPager2).adapter = ThemePagerAdapter(requireActivity(), trending?.themes ?: emptyList())
        return binding.root
    }
}
