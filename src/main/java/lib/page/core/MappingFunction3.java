/*
 * Adapts a captured delegate into a Guava Function so it can be passed wherever a one-argument
 * mapping is expected. Kind picks the operation: a static graph helper, string escaping, track
 * handling for three fragmented MP4 extractors, or a call on an ads_mobile_sdk helper. The input
 * is cast to whatever type the chosen branch needs.
 */
package lib.page.core;

import ads_mobile_sdk.cx2;
import ads_mobile_sdk.hb2;
import ads_mobile_sdk.iz2;
import ads_mobile_sdk.o93;
import ads_mobile_sdk.va2;
import ads_mobile_sdk.vi0;
import ads_mobile_sdk.ww2;
import ads_mobile_sdk.zw2;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

public final class MappingFunction3 implements Function {
    public final int kind;
    public final Object delegate;

    public MappingFunction3(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the graph and the endpoint pair to a static helper instead of
                // calling a method on the graph.
                return AbstractValueGraph.e((ValueGraph)this.delegate, (EndpointPair)o);
            case 1:
                return ((Escaper)this.delegate).escape((String)o);
            case 2:
                return ((FragmentedMp4Extractor)this.delegate).modifyTrack((Track)o);
            case 3:
                final io.bidmachine.media3.extractor.mp4.Track track = (io.bidmachine.media3.extractor.mp4.Track)o;
                ((io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor)this.delegate).getClass();
                return track;
            case 4:
                return ((androidx.media3.extractor.mp4.FragmentedMp4Extractor)this.delegate).modifyTrack((androidx.media3.extractor.mp4.Track)o);
            case 5:
                return ((cx2)this.delegate).a((ww2)o);
            case 6:
                return ((iz2)this.delegate).a((va2)o);
            case 7:
                return ((hb2)this.delegate).a((va2)o);
            case 8:
                return ((o93)this.delegate).a((vi0)o);
            case 9:
                return ((ads_mobile_sdk.re)this.delegate).a((String)o);
            // Any kind from 10 up passes delegate as the argument of a static call rather than
            // using it as the receiver. The input is cast to Void, which null always satisfies.
            default:
                return zw2.a((ww2)this.delegate, (Void)o);
        }
    }
}
