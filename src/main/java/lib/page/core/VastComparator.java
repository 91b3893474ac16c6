/*
 * Comparator that orders VAST media files or companion ads against the ad slot dimensions it was
 * built with, so the result of a sort depends on those dimensions.
 */
package lib.page.core;

import java.util.Comparator;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;
import net.pubnative.lite.sdk.vpaid.models.vpaid.AdSpotDimensions;
import net.pubnative.lite.sdk.vpaid.response.VastProcessor;

public final class VastComparator implements Comparator {

    public final int mode;

    public final AdSpotDimensions dimensions;

    public VastComparator(AdSpotDimensions adSpotDimensions, int i) {
        this.mode = i;
        this.dimensions = adSpotDimensions;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Mode 0 compares two MediaFile entries through VastProcessor.b, and any other mode
        // compares Companion entries through a; a list of the other element type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return VastProcessor.b(this.dimensions, (MediaFile) obj, (MediaFile) obj2);
            default:
                return VastProcessor.a(this.dimensions, (Companion) obj, (Companion) obj2);
        }
    }
}
