/*
 * Inflates fragment_videos through data binding. Once the view exists, it sets a ThemePagerAdapter
 * on the pager over the themes gathered from AppController.previewList.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.utils.AppController

/**
 * The dashboard's second page: the theme previews, one looping video page per theme of
 * AppController.previewList (which the first page fills), each theme once.
 */
class VideosFragment : Fragment() {
    var binding: FragmentVideosBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_videos, container, false)
        // binding is set before the root is returned, so the binding!! in onViewCreated has a
        // value.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null theme lists count as empty. distinctBy keeps the first theme for each themesId in
        // category order, so categories [A, B] and [B, C] give A, B, C.
        val themes = AppController.previewList.flatMap { it.themes ?: ArrayList() }.distinctBy { it.themesId }
        binding!!.viewPager.adapter = ThemePagerAdapter(requireActivity(), themes)
    }
}
