/*
 * Runnable pairing a Function1 with an InMobi mh handler. Run passes both to one of three static
 * methods: ih.a for mode 0, mh.b for mode 1 and mh.a for every other mode.
 */
package lib.page.core;

import kotlin.jvm.functions.Function1;

public final class MediaCallbackRunnable implements Runnable {
    public final int mode;
    public final Function1 function;
    public final com.inmobi.media.mh handler;

    public MediaCallbackRunnable(Function1 function1, com.inmobi.media.mh handler, int i) {
        this.mode = i;
        this.function = function1;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.inmobi.media.ih.a(this.function, this.handler);
                return;
            case 1:
                com.inmobi.media.mh.b(this.function, this.handler);
                return;
            default:
                com.inmobi.media.mh.a(this.function, this.handler);
                return;
        }
    }
}
