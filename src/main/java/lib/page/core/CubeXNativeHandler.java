/*
 * Binds a CubeXNative ad to a Kotlin one-argument function. The type fixed at construction decides
 * whether the argument is treated as a View, a String or a List, and which static helper receives
 * it along with the ad.
 */
package lib.page.core;

import android.view.View;

import com.belnerex.sdk.cubex.ad.CubeXNative;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CubeXNativeHandler implements Function1 {
    public final int type;
    public final CubeXNative ad;

    public CubeXNativeHandler(CubeXNative cubeXNative, int i) {
        this.type = i;
        this.ad = cubeXNative;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return CubeXNative.a(this.ad, (View) obj);
            case 1:
                return CubeXNative.e(this.ad, (String) obj);
            case 2:
                return CubeXNative.d(this.ad, (List) obj);
            // Types 2 and 3 both take a List but reach different helpers; values above 3 also land
            // here.
            default:
                return CubeXNative.b(this.ad, (List) obj);
        }
    }
}
