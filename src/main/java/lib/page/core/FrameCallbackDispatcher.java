/*
 * Lets a Choreographer frame callback reach one of two static handlers, forwarding the frame time
 * in nanoseconds with a captured target and payload. Both fields are held as Object and are cast
 * only inside doFrame. If the kind given at construction does not match their real types, the
 * callback throws ClassCastException when the frame arrives.
 */
package lib.page.core;

import android.content.Context;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class FrameCallbackDispatcher
        implements Choreographer.FrameCallback {

    public final int kind;  // 0 = ProfileInstallerInitializer, otherwise com.ironsource.wb
    public final Object target;
    public final Object payload;

    public FrameCallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0:
                ProfileInstallerInitializer.c(
                        (ProfileInstallerInitializer) target, (Context) payload, frameTimeNanos);
                return;
        }
        com.ironsource.wb.d((com.ironsource.wb) target, (Runnable) payload, frameTimeNanos);
    }
}
