/*
 * Creates threads carrying a fixed name for executors. The type chosen at construction decides
 * which helper builds the thread: case 0 makes a plain Thread here, and the other cases delegate
 * to player or SDK utilities.
 */
package lib.page.core;

import io.bidmachine.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

import yads.o93;

public final class NamedThreadFactory implements ThreadFactory {
    public final int type;
    public final String threadName;

    public NamedThreadFactory(String str, int i) {
        this.type = i;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.threadName;
        switch (this.type) {
            case 0: {
                // The value read here is discarded. The thread is built directly with the stored
                // name and the given runnable.
                int ignored = Util.a;
                return new Thread(runnable, str);
            }
            case 1:
                return com.google.android.exoplayer2.util.Util.c(runnable, str);
            case 2:
                return androidx.media3.common.util.Util.e(runnable, str);
            case 3:
                return androidx.media3.common.util.Util.d(runnable, str);
            case 4:
                return com.zmaticoo.sdk.video.guava.nr.a(str, runnable);
            default:
                // Types 5 and above, and negative values, use o93, which, like case 4, takes the
                // name before the runnable.
                return o93.a(str, runnable);
        }
    }
}
