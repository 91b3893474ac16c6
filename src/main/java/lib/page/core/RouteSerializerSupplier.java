/*
 * Defers a call on a stored KSerializer until invoke runs: mode 0 returns RouteSerializerKt.e of
 * the serializer and any other mode returns RouteSerializerKt.b of it. Nothing is cached, so every
 * invoke makes the call again.
 */
package lib.page.core;

import androidx.navigation.serialization.RouteSerializerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

public final class RouteSerializerSupplier implements Function0 {
    public final int mode;
    public final KSerializer serializer;

    public RouteSerializerSupplier(KSerializer kSerializer, int mode) {
        this.mode = mode;
        this.serializer = kSerializer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return RouteSerializerKt.e(this.serializer);
            default:
                return RouteSerializerKt.b(this.serializer);
        }
    }
}
