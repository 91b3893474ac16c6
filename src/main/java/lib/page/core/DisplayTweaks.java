/*
 * Groups one-line static setters that each apply a fixed value, in place, to a bottom app bar, a
 * window's layout parameters or an image decoder. None of the methods checks the platform version
 * before setting its property.
 */
package lib.page.core;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class DisplayTweaks {
    public static void clearAmbientShadowColor(BottomAppBar bar) {
        // A colour int of 0 is fully transparent, so the ambient outline shadow stops being
        // visible.
        bar.setOutlineAmbientShadowColor(0);
    }

    public static void clearMemorySizePolicy(ImageDecoder imageDecoder) {
        // MEMORY_POLICY_LOW_RAM allows the decoder to choose a pixel format that uses less memory
        // for the decoded image.
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void clearSpotShadowColor(BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(0);
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        // Available only from Android 11.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    /**
     * SHORT_EDGES lets the window extend into a cutout on the short edges of the screen.
     */
    public static void setCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * A hardware-allocated bitmap is kept in graphics memory, and the app cannot read or change
     * its pixels directly.
     */
    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    /**
     * The software allocator keeps the pixels in app memory, where they can be read and written.
     */
    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
