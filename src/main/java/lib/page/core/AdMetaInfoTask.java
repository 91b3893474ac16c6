/*
 * Defers one of two static calls on the e2 listener, each taking the listener and the ad meta
 * info, and uses an int kind to choose between them when run.
 */
package lib.page.core;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaInfoTask implements Runnable {
    public final int kind;
    public final AdMetaInfo metaInfo;
    public final com.inmobi.media.e2 target;

    public AdMetaInfoTask(com.inmobi.media.e2 listener, AdMetaInfo adMetaInfo, int i) {
        this.kind = i;
        this.target = listener;
        this.metaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        // Kind 0 calls a(); every other value calls b(). Both receive the same two captured
        // values.
        switch (this.kind) {
            case 0:
                com.inmobi.media.e2.a(this.target, this.metaInfo);
                return;
            default:
                com.inmobi.media.e2.b(this.target, this.metaInfo);
                return;
        }
    }
}
