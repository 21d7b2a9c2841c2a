/*
 * Opens the fragment's theme editor whether the ad closes or fails to load.
 */
package unnamed

import com.sdk.ads.ads.InterCloseCallBack

class ThemePreviewAdCallback(private val fragment: ThemeVideoFragment) : InterCloseCallBack {
    override fun onAdsClose() {
        fragment.openThemeEditor()
    }

    override fun onAdsFailToLoad() {
        fragment.openThemeEditor()
    }
}
