/*
 * Listener that clears a pending-load entry from the shared map in LottieCompositionFactory once a
 * load finishes, with a composition (mode 0) or a Throwable (other modes). Both paths do the same
 * bookkeeping: remove the key, set the shared AtomicBoolean to true, and call
 * LottieCompositionFactory.j(true) if no entries remain.
 */
package lib.page.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener implements LottieListener {

    public final int mode;

    /**
     * Set to true on success and on failure alike, so it records that a result arrived, not that
     * the load succeeded.
     */
    public final AtomicBoolean done;

    public final String key;

    public LottieResultListener(String str, AtomicBoolean atomicBoolean, int i) {
        this.mode = i;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        switch (mode) {
            case 0:
                // The composition value is not used; only the key matters to this bookkeeping.
                LottieComposition lottieComposition = (LottieComposition) obj;
                HashMap tasks = LottieCompositionFactory.a;
                // The key is removed before the size check, so the last load to finish sees an
                // empty map and triggers j(true). Removing a key that is already gone changes
                // nothing, and the flag is still set.
                tasks.remove(key);
                done.set(true);
                if (tasks.size() == 0) {
                    LottieCompositionFactory.j(true);
                    return;
                }
                return;
            default:
                Throwable error = (Throwable) obj;
                HashMap failedTasks = LottieCompositionFactory.a;
                failedTasks.remove(key);
                done.set(true);
                if (failedTasks.size() == 0) {
                    LottieCompositionFactory.j(true);
                    return;
                }
                return;
        }
    }
}
