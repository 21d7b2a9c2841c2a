package unnamed

import com.zentalix.videomegaanabadle.R

/**
 * Ids of the fragment_preview_item views that ThemeVideoFragment looks up itself.
 */
object ViewIds {
    val video_player_view = R.id.video_player_view
    val imgCreates = R.id.imgCreates
    val lnrReels = R.id.lnrReels
}
