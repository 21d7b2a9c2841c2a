package unnamed

import com.zentalix.videomegaanabadle.activity.TemplateListActivity
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme

/**
 * The see-all grid: the dashboard's theme tiles over the screen's list.
 */
class ThemeListAdapter(
    activity: TemplateListActivity,
    themes: MutableList<Theme>,
    val isSound: String,
    val isTypography: String
) : ThemeTileAdapter(activity, themes, 0)
