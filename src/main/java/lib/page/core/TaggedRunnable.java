/*
 * Wraps a Runnable so that network traffic it makes on the current thread is counted under a given
 * TrafficStats tag. When useUid is set, it is also counted under a given uid through
 * ThreadStatsUid.
 */
package lib.page.core;

import android.net.TrafficStats;

import org.chromium.net.ThreadStatsUid;

public final class TaggedRunnable implements Runnable {

    public final int tag;
    public final boolean useUid;
    public final int uid;
    public final Runnable runnable;

    public TaggedRunnable(int tag, boolean useUid, int uid, Runnable runnable) {
        this.tag = tag;
        this.useUid = useUid;
        this.uid = uid;
        this.runnable = runnable;
    }

    // Runs the task under the given traffic tag (and uid), then restores the previous tag.
    @Override // java.lang.Runnable
    public final void run() {
        int tag = this.tag;
        boolean useUid = this.useUid;
        int uid = this.uid;
        Runnable runnable = this.runnable;
        // Saved so that the thread ends with the tag it had before, not this one.
        int tagSoFar = TrafficStats.getThreadStatsTag();
        TrafficStats.setThreadStatsTag(tag);
        if (useUid) {
            ThreadStatsUid.set(uid);
        }
        // The finally block runs even if the task throws, so the thread does not keep this task's
        // tag.
        try {
            runnable.run();
        } finally {
            // The uid is cleared, not restored, so any uid set before this task is not put back.
            if (useUid) {
                ThreadStatsUid.clear();
            }
            TrafficStats.setThreadStatsTag(tagSoFar);
        }
    }
}
