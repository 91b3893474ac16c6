/*
 * Guava Function whose single apply method dispatches on a mode fixed at construction. The mode
 * selects one of 26 numbered conversions or a default. Most branches cast the argument and pass it
 * to a static factory, a fromBundle or toBundle method of a media or collection class, or a helper
 * of an ads SDK package. Callers must pair each mode with an argument of the type that branch
 * casts to.
 */
package lib.page.core;

import ads_mobile_sdk.l93;
import ads_mobile_sdk.m93;
import ads_mobile_sdk.na2;
import ads_mobile_sdk.o93;
import ads_mobile_sdk.oa2;
import ads_mobile_sdk.ps2;
import ads_mobile_sdk.ts2;
import ads_mobile_sdk.y92;
import ads_mobile_sdk.zw2;

import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;
import com.google.common.collect.TreeBasedTable;

import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;

import java.util.List;
import java.util.Map;

public final class ObjectConverter implements Function
{
    /**
     * Modes 0 to 25 each have a case. Any other value, negative or above 25, falls to the default,
     * which treats the argument as a Throwable.
     */
    public final int mode;
    
    public ObjectConverter(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
            default: {
                return zw2.a((Throwable)o);
            }
            case 0: {
                return Mp4Extractor.a((Track)o);
            }
            case 1: {
                // Returns the very Track object it was given, so this mode maps a bidmachine Track
                // to itself.
                final io.bidmachine.media3.extractor.mp4.Track track = (io.bidmachine.media3.extractor.mp4.Track)o;
                final int ignored = io.bidmachine.media3.extractor.mp4.Mp4Extractor.G;
                return track;
            }
            case 2: {
                return androidx.media3.extractor.mp4.Mp4Extractor.a((androidx.media3.extractor.mp4.Track)o);
            }
            // Modes 3–5, 9, 11 and 13 rebuild objects from a Bundle; modes 8, 10 and 12 go the
            // other way through toBundle.
            case 3: {
                return Timeline.Window.fromBundle((Bundle)o);
            }
            case 4: {
                return Timeline.Period.fromBundle((Bundle)o);
            }
            case 5: {
                return Format.fromBundle((Bundle)o);
            }
            case 6: {
                // Yields the group's c field rather than the TrackGroup itself.
                final TrackGroup trackGroup = (TrackGroup)o;
                final TrackGroupArray ignoredArray = TrackGroupArray.d;
                return trackGroup.c;
            }
            case 7: {
                return androidx.media3.exoplayer.source.TrackGroupArray.a((androidx.media3.common.TrackGroup)o);
            }
            case 8: {
                return ((androidx.media3.common.TrackGroup)o).toBundle();
            }
            case 9: {
                return androidx.media3.common.TrackGroup.fromBundle((Bundle)o);
            }
            case 10: {
                return ((TrackSelectionOverride)o).toBundle();
            }
            case 11: {
                return TrackSelectionOverride.fromBundle((Bundle)o);
            }
            case 12: {
                return ((Tracks.Group)o).toBundle();
            }
            case 13: {
                return Tracks.Group.fromBundle((Bundle)o);
            }
            case 14: {
                // Builds a TreeBasedTable through its static a from a Map argument.
                return TreeBasedTable.a((Map)o);
            }
            case 15: {
                // Modes 15–18 all call o93.a. Java picks the overload from each argument's static
                // type, so mode 16, which passes the uncast Object, reaches the overload that
                // accepts Object.
                return o93.a((Throwable)o);
            }
            case 16: {
                return o93.a(o);
            }
            case 17: {
                return o93.a((l93)o);
            }
            case 18: {
                return o93.a((m93)o);
            }
            case 19: {
                return oa2.a((na2)o);
            }
            // Modes 20, 23, 24 and 25 all expect a Throwable argument, like 15 and the default.
            case 20: {
                return ps2.a((Throwable)o);
            }
            case 21: {
                return ps2.b((Boolean)o);
            }
            case 22: {
                return ads_mobile_sdk.r01.a((List)o);
            }
            case 23: {
                return ts2.a((Throwable)o);
            }
            case 24: {
                return y92.a((Throwable)o);
            }
            case 25: {
                return y92.b((Throwable)o);
            }
        }
    }
}
