/*
 * A single static slot holds one theme, and each setTheme replaces it, so only the latest hand-off
 * survives.
 */
package unnamed;

import com.zentalix.videomegaanabadle.pojo.themesdata.Theme;

/**
 * Hands a theme from ThemeVideoFragment.newInstance to the new fragment, which reads it back when
 * its view is created.
 */
public final class ThemeStore {
    /**
     * Null until the first setTheme.
     */
    private static Theme theme;

    private ThemeStore() {
    }

    public static Theme getTheme() {
        return theme;
    }

    public static void setTheme(Theme newTheme) {
        theme = newTheme;
    }
}
