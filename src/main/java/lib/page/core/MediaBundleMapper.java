/*
 * Gathers many one-argument conversions behind a single Guava Function, selected by kind. They
 * cover Bundle round-trips for media3 track selection, stream keys, subtitle configurations,
 * labels and cues, analytics collectors built from a clock, Range bound accessors, and several
 * extractor and subtitle helpers. Callers must pair each kind with its input type, because every
 * branch casts obj and a mismatched type throws ClassCastException.
 */
package lib.page.core;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Label;
import io.bidmachine.media3.exoplayer.source.MediaPeriod;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.text.CuesWithTiming;
import io.bidmachine.media3.extractor.text.CuesWithTimingSubtitle;

import java.util.Collection;

public final class MediaBundleMapper implements Function {
    /** Selects which conversion apply performs. */
    public final int kind;

    /**
     * The kind is not validated. Any value without a case, such as 29 or -1, runs the default
     * MediaPeriod branch.
     */
    public MediaBundleMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 27:
                return MediaType.a((String) obj);
            case 22:
                return MediaExtractorCompat.a((androidx.media3.extractor.Extractor) obj);
            case 0:
                // Returns just the simple class name of the extractor it wraps, without the
                // package prefix.
                return ((Extractor) obj).getUnderlyingImplementation().getClass().getSimpleName();
            case 1:
                return BundledExtractorsAdapter.a((androidx.media3.extractor.Extractor) obj);
            case 2:
                return ClosingFuture.Combiner.a((ClosingFuture) obj);
            case 13:
                // Kinds 12, 13 and 14 each build a new analytics collector from a clock, one per
                // player library, and the Clock argument must be of the matching package.
                return new io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector((io.bidmachine.media3.common.util.Clock) obj);
            case 14:
                return new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector((androidx.media3.common.util.Clock) obj);
            case 12:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 11:
                // Several kinds are inverse pairs: 11 reads a SelectionOverride and 9 writes one.
                // The same holds for 10 and 8 with TrackGroupArray, 25 and 23 with StreamKey, 26
                // and 24 with SubtitleConfiguration, and 17 and 18 with Label.
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
            case 9:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 10:
                return TrackGroupArray.fromBundle((Bundle) obj);
            case 8:
                return ((TrackGroupArray) obj).toBundle();
            case 24:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 25:
                return StreamKey.fromBundle((Bundle) obj);
            case 23:
                return ((StreamKey) obj).toBundle();
            case 26:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 7:
                return androidx.media3.extractor.text.CuesWithTimingSubtitle.a((androidx.media3.extractor.text.CuesWithTiming) obj);
            case 6:
                CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
                Ordering ordering = CuesWithTimingSubtitle.d;
                // A b field equal to -9223372036854775807, which is Long.MIN_VALUE + 1, is
                // returned as 0. Any other value, such as 5000, is boxed unchanged.
                return Long.valueOf(cuesWithTiming.b == -9223372036854775807L ? 0 : cuesWithTiming.b);
            case 16:
                Label label = (Label) obj;
                int formatConstant = Format.O;
                // Joins the two fields with a colon and a space, so a of "en" and b of "Main"
                // gives "en: Main".
                return label.a + ": " + label.b;
            case 17:
                return androidx.media3.common.Label.fromBundle((Bundle) obj);
            case 18:
                return ((androidx.media3.common.Label) obj).toBundle();
            case 4:
                return Cue.fromBundle((Bundle) obj);
            case 3:
                // Kinds 3 and 5 write the same Cue in two forms, serializable and binder-based,
                // and kind 4 reads a Bundle back into a Cue.
                return ((Cue) obj).toSerializableBundle();
            case 5:
                return ((Cue) obj).toBinderBasedBundle();
            case 19:
                // Kind 19 returns the upper bound, while kinds 20 and 21 both return the lower
                // bound. Range throws IllegalStateException if the requested bound does not exist.
                return ((Range) obj).upperBound();
            case 20:
                return ((Range) obj).lowerBound();
            case 15:
                return ((Iterable) obj).iterator();
            case 21:
                return ((Range) obj).lowerBound();
            case 28:
                // Makes an immutable multiset copy, so later changes to the source collection do
                // not reach the result.
                return ImmutableMultiset.copyOf((Collection) obj);
            default:
                // The default branch maps the period's track groups through an ObjectConverter of
                // kind 6. Copying the lazy Lists.transform view into an ImmutableList runs every
                // conversion once, right away.
                io.bidmachine.media3.exoplayer.source.TrackGroupArray trackGroups = ((MediaPeriod) obj).getTrackGroups();
                ObjectConverter objectConverter = new ObjectConverter(6);
                return ImmutableList.copyOf(Lists.transform(trackGroups.b, objectConverter));
        }
    }
}
