/*
 * Acts as a no-argument Function0 whose selector picks one of thirty sources, cases 0 through 28
 * plus the default, and returns that source's value on every invoke. Most branches call a static
 * factory or accessor, and nothing is cached here, so repeated invokes repeat the call. Two
 * branches differ: case 15 returns a fixed message string and case 24 returns a static delegate
 * instance, each after first reading a static field.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;

import com.belnerex.sdk.cubex.J;
import com.inmobi.media.Je;
import com.inmobi.media.Jo;
import com.inmobi.media.K2;
import com.inmobi.media.M4;
import com.kakao.adfit.ads.popup.KHHvhvDJ$dZzTA;
import com.kakao.adfit.layout.MJLOi;

import io.bidmachine.iab.bridge.JsBridgeHandler;
import io.ktor.util.debug.IntellijIdeaDebugDetector;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

public final class ServiceSupplier implements Function0 {
    public final int selector;

    public ServiceSupplier(int i2) {
        this.selector = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector outside 0 to 28, including negatives, falls through to the default branch
        // and yields MJLOi.ZaKEH.a(), so no selector value is rejected.
        switch (this.selector) {
            case 0:
                return IntellijIdeaDebugDetector.a();
            case 1:
                // Cases 1 and 3 call the material3 InteractiveComponentSizeKt, while case 2 spells
                // out the androidx.compose.material package in full because both classes share the
                // same simple name.
                return InteractiveComponentSizeKt.b();
            case 2:
                return androidx.compose.material.InteractiveComponentSizeKt.a();
            case 3:
                return InteractiveComponentSizeKt.a();
            case 4:
                return J.b();
            case 5:
                // Cases 5 through 13 all draw from Je, each through a different static method.
                return Je.a();
            case 6:
                return Je.e();
            case 7:
                return Je.d();
            case 8:
                return Je.i();
            case 9:
                return Je.b();
            case 10:
                return Je.c();
            case 11:
                return Je.f();
            case 12:
                return Je.g();
            case 13:
                return Je.h();
            case 14:
                return Jo.a();
            case 15: {
                // Reading the static field makes sure the class is initialized.
                CopyOnWriteArrayList handlers = JsBridgeHandler.a;
                // The result does not depend on the handler list that was read: every invoke with
                // selector 15 returns this same literal.
                return "handleJsCommand not found";
            }
            case 16:
                return JsonElementSerializer.b();
            case 17:
                return JsonElementSerializer.c();
            case 18:
                return JsonElementSerializer.d();
            case 19:
                return JsonElementSerializer.e();
            case 20:
                return JsonElementSerializer.f();
            case 21:
                return K2.b();
            case 22:
                return KHHvhvDJ$dZzTA.a();
            case 23:
                return LazyLayoutItemAnimation.a();
            case 24: {
                // Reading the static field makes sure the class is initialized.
                ProvidableCompositionLocal local = LocalAsyncImageModelEqualityDelegateKt.a;
                // The local read above is discarded; the value returned is the current content of
                // AsyncImageModelEqualityDelegate's static field.
                return AsyncImageModelEqualityDelegate.a;
            }
            case 25:
                return LocalLifecycleOwnerKt.a();
            case 26:
                return LocalSavedStateRegistryOwnerKt.a();
            case 27:
                return LocalViewModelStoreOwner.a();
            case 28:
                return M4.b();
            default:
                return MJLOi.ZaKEH.a();
        }
    }
}
