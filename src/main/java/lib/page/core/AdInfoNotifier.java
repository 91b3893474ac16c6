/*
 * Defers a call that carries one LevelPlayAdInfo to one of two static methods on mb, packaged as a
 * Runnable. The int given at construction picks the method: 0 calls mb.j and any other value calls
 * mb.f.
 */
package lib.page.core;

import com.ironsource.mb;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdInfoNotifier implements Runnable {

    public final int type;
    public final mb owner;
    public final LevelPlayAdInfo adInfo;

    public AdInfoNotifier(mb owner, LevelPlayAdInfo adInfo, int i) {
        this.type = i;
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                mb.j(this.owner, this.adInfo);
                return;
            default:
                mb.f(this.owner, this.adInfo);
                return;
        }
    }
}
