/*
 * Static helpers that each read one channel of an android.graphics.Color by component index. In an
 * RGB color model, indices 0 to 2 are red, green and blue, and 3 is alpha.
 */
package lib.page.core;

import android.graphics.Color;

public abstract class ColorChannels {
    public static float getRed(Color color) {
        return color.getComponent(0);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }
}
