/*
 * Adds each accepted object to a shared ImmutableList.Builder, so one instance can gather
 * CuesWithTiming values from either media library into the list being built.
 */
package lib.page.core;

import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.extractor.text.CuesWithTiming;

public final class CuesCollector implements Consumer, androidx.media3.common.util.Consumer {
    // 0 collects BidMachine cues, anything else androidx.media3 cues
    public final int classId;
    public final ImmutableList.Builder builder;

    public CuesCollector(ImmutableList.Builder builder2, int i) {
        this.classId = i;
        this.builder = builder2;
    }

    @Override
    public final void accept(Object obj) {
        // The cast must match the library chosen by classId; passing the other library's
        // CuesWithTiming throws ClassCastException.
        switch (this.classId) {
            case 0:
                this.builder.add((CuesWithTiming) obj);
                return;
            default:
                this.builder.add((androidx.media3.extractor.text.CuesWithTiming) obj);
                return;
        }
    }
}
