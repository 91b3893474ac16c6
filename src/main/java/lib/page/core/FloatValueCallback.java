/*
 * Holds one float and implements two callback interfaces. Each entry point passes that float
 * together with its argument to a static helper: a0.a for we and zm0.a for fe1.
 */
package lib.page.core;

import yads.cd2;
import yads.fe1;

public final class FloatValueCallback implements com.zmaticoo.sdk.video.guava.we, fe1 {
    public final float scale;

    public FloatValueCallback(float scale){
        super();
        this.scale = scale;
    }

    @Override  // com.zmaticoo.sdk.video.guava.we
    public void a(Object argument) {
        com.zmaticoo.sdk.video.exo.a0.a(this.scale, ((com.zmaticoo.sdk.video.exo.z1)argument));
    }

    /**
     * The fe1 path needs a cd2 argument, while the we path above needs a z1, so each interface
     * expects a different argument type.
     */
    @Override  // yads.fe1
    public void invoke(Object argument) {
        yads.zm0.a(this.scale, ((cd2)argument));
    }
}
