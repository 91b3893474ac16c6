/*
 * A single Comparator class that serves many unrelated element types and chooses an ordering by
 * the number given to the constructor. compare switches on tmp and casts both arguments to the
 * type that case expects. It then either uses a natural order directly or calls a static helper
 * from the element's own library. The instance holds no state beyond tmp, so one object can be
 * shared by every sort that uses the same case.
 */
package lib.page.core;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.model.TargetIndexMatcher;
import com.google.firebase.firestore.util.Util;
import com.igaworks.ssp.E;
import com.zmaticoo.sdk.video.guava.nt;

import io.bidmachine.ads.networks.gam.VersionManager;
import io.bidmachine.ads.networks.gam_dynamic.versions.VersionWrapper;
import io.bidmachine.media3.extractor.text.webvtt.WebvttCueInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import yads.fm3;
import yads.gm3;
import yads.iz2;
import yads.jz2;
import yads.nm3;

public final class SortComparator implements Comparator {
    public final int tmp;

    /**
     * tmp must match the element type the sort will pass in. Nothing checks this until compare
     * casts, and a mismatch then throws ClassCastException.
     */
    public SortComparator(int tmp){
        this.tmp = tmp;
    }




    @Override
    public final int compare(Object first, Object second) {
        // Cases 0 through 28 each name one ordering, and any other value, negatives included,
        // falls to the default case. Some type pairs have two cases, such as 17 and 18 or 21 and
        // 22, which call different helpers on the same types.
        switch(tmp){
            case 0 :
                return SlowMotionData.Segment.a((SlowMotionData.Segment)first, (SlowMotionData.Segment)second);
            case 1 :
                return TargetIndexMatcher.a((FieldFilter)first, (FieldFilter)second);
            case 2 :
                // Double.compareTo orders -0.0 before 0.0 and puts NaN after every other value,
                // including positive infinity, which a plain < test would not do.
                return ((Double)first).compareTo((Double)second);
            case 3 :
                return Util.a((Comparable)first, (Comparable)second);
            case 4 :
                // This is a raw Comparable call, so both values must be comparable with each
                // other, or the element's compareTo throws ClassCastException.
                return ((Comparable)first).compareTo((Comparable)second);
            case 5 :
                VersionWrapper leftWrapper = (VersionWrapper)first;
                VersionWrapper rightWrapper = (VersionWrapper)second;
                // Cases 5 and 6 sort wrappers from two different packages by comparing the
                // Comparable values returned by b().
                return leftWrapper.b().compareTo(rightWrapper.b());
            case 6 :
                io.bidmachine.ads.networks.gam.versions.VersionWrapper leftVersion = (io.bidmachine.ads.networks.gam.versions.VersionWrapper)first;
                io.bidmachine.ads.networks.gam.versions.VersionWrapper rightVersion = (io.bidmachine.ads.networks.gam.versions.VersionWrapper)second;
                ArrayList versions = VersionManager.a;
                return leftVersion.b().compareTo(rightVersion.b());
            case 7 :
                WebvttCueInfo leftCue = (WebvttCueInfo)first;
                WebvttCueInfo rightCue = (WebvttCueInfo)second;
                // Long.compare gives ascending order without the overflow that subtracting two
                // longs could hit. For b values 5 and 3 it returns a positive number, so the
                // second cue sorts first.
                return Long.compare(leftCue.b, rightCue.b);
            case 8 :
                return com.zmaticoo.sdk.base.common.download.utils.b.a((File)first, (File)second);
            case 9 :
                return com.zmaticoo.sdk.video.guava.b4.a((com.zmaticoo.sdk.video.guava.b4)first, (com.zmaticoo.sdk.video.guava.b4)second);
            case 10 :
                return com.applovin.impl.b8.b((com.applovin.impl.c8)first, (com.applovin.impl.c8)second);
            case 11 :
                return yads.bo.a((yads.ao)first, (yads.ao)second);
            case 12 :
                // String.compareTo compares UTF-16 code units, so uppercase letters sort before
                // lowercase ones, and "B" comes before "a".
                return ((String)first).compareTo((String)second);
            case 13 :
                return com.igaworks.ssp.e.b((E)first, (E)second);
            case 14 :
                return com.zmaticoo.sdk.okhttp3.f.a((String)first, (String)second);
            case 15 :
                return com.zmaticoo.sdk.video.guava.g3.a((com.zmaticoo.sdk.video.exo.m0)first, (com.zmaticoo.sdk.video.exo.m0)second);
            case 16 :
                return gm3.a((gm3)first, (gm3)second);
            case 17 :
                return jz2.a((iz2)first, (iz2)second);
            case 18 :
                return jz2.b((iz2)first, (iz2)second);
            case 19 :
                return nm3.a((fm3)first, (fm3)second);
            case 20 :
                return com.zmaticoo.sdk.video.guava.ot.a((com.zmaticoo.sdk.video.guava.ot)first, (com.zmaticoo.sdk.video.guava.ot)second);
            case 21 :
                return yads.re0.a((yads.re0)first, (yads.re0)second);
            case 22 :
                return yads.re0.b((yads.re0)first, (yads.re0)second);
            case 23 :
                return yads.he0.a((List)first, (List)second);
            case 24 :
                return yads.se0.a((Integer)first, (Integer)second);
            case 25 :
                return yads.se0.b((Integer)first, (Integer)second);
            case 26 :
                return yads.re0.a((List)first, (List)second);
            case 27 :
                return yads.oe0.a((List)first, (List)second);
            case 28:
                return yads.ts.a((yads.ts)first, (yads.ts)second);
            // Reached for tmp 29 and above or below 0. Both arguments must be nt instances.
            default :
                return com.zmaticoo.sdk.video.guava.vt.a((nt)first, (nt)second);
        }
    }
}
