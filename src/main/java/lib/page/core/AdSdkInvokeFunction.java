/*
 * Adapts eight different static calls to a single Function1, with mode picking the call. The
 * stored target and the one argument are cast to the types that call expects. A target or argument
 * of the wrong type therefore throws ClassCastException when invoke runs, not when the object is
 * built. Modes 0 to 6 each have their own call, and every other value falls to the default.
 */
package lib.page.core;

import com.inmobi.media.Ff;
import com.inmobi.media.I2;
import com.inmobi.media.Pe;
import com.inmobi.media.W;
import com.inmobi.media.kb;
import com.inmobi.media.xa;
import com.ironsource.C8;

import kotlin.jvm.functions.Function1;

public final class AdSdkInvokeFunction implements Function1 {
    public final int mode;
    public final Object target;

    public AdSdkInvokeFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return com.inmobi.media.jb.a((kb) this.target, (W) obj);
            case 1:
                return com.inmobi.media.kk.a((com.inmobi.media.kk) this.target, (I2) obj);
            case 2:
                return com.inmobi.media.la.a((com.inmobi.media.la) this.target, (com.inmobi.media.c6) obj);
            case 3:
                return com.inmobi.media.t5.a((com.inmobi.media.t5) this.target, (Throwable) obj);
            case 4:
                return com.inmobi.media.t7.a((Ff) this.target, (com.inmobi.media.gi) obj);
            case 5:
                return com.ironsource.sdk.controller.v.c((com.ironsource.sdk.controller.v) this.target, (C8) obj);
            case 6:
                return xa.a((xa) this.target, (Pe) obj);
            default:
                // In this branch the target is cast to an int array rather than to an instance of
                // the called class.
                return com.inmobi.media.zc.a((int[]) this.target, (I2) obj);
        }
    }
}
