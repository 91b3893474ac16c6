/*
 * Runnable that, depending on kind, either calls c() on what adHolder.e.get() returns or hands
 * adHolder.a to the FiveAdLoadListener that adHolder.b.get() returns.
 */
package lib.page.core;

import com.five_corp.ad.FiveAdLoadListener;

public final class AdLoadNotifier implements Runnable {
    public final com.five_corp.ad.internal.u adHolder;

    public final int kind;

    public AdLoadNotifier(com.five_corp.ad.internal.u adHolder, int kind) {
        this.kind = kind;
        this.adHolder = adHolder;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                com.five_corp.ad.internal.q playerCallback = (com.five_corp.ad.internal.q) this.adHolder.e.get();
                // get() can return null, and the run then ends without any call.
                if (playerCallback != null)
                    playerCallback.c();
                return;
            }
            // Any kind other than 0 takes this branch.
            default: {
                FiveAdLoadListener listener = (FiveAdLoadListener)this.adHolder.b.get();
                if (listener != null)
                    listener.onFiveAdLoad(this.adHolder.a);
                return;
            }
        }
    }
}
