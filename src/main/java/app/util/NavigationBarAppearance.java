/*
 * Static helper that changes navigation-bar appearance through an insets controller.
 */
package app.util;

import android.view.WindowInsetsController;

public final class NavigationBarAppearance {

    /**
     * Clears the light navigation bar appearance.
     */
    public static void resetLightNavigationBar(WindowInsetsController insetsController) {
        int appearance = 0;
        appearance |= WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        // Passing 0 under this mask clears only the light-navigation bit, leaving other appearance
        // bits as they were.
        insetsController.setSystemBarsAppearance(0, appearance);
    }

}
