/*
 * Reads the cutout's bottom safe inset and discards the value.
 */
package lib.page.core;

import android.view.DisplayCutout;

public abstract class DisplayCutoutHelper {
    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }
}
