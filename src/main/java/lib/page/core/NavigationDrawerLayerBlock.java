/*
 * A graphics-layer block for the navigation drawer. It keeps a float producer, an offset and a
 * reverse flag, and on each invoke hands them with the GraphicsLayerScope to one of two
 * NavigationDrawerKt functions.
 */
package lib.page.core;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class NavigationDrawerLayerBlock implements Function1 {
    public final int kind;
    
    public final FloatProducer producer;
    public final float offset;
    public final boolean reverse;

    public NavigationDrawerLayerBlock(FloatProducer producer, float offset, boolean reverse, int kind) {
        this.kind = kind;
        this.producer = producer;
        this.offset = offset;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object scope) {
        // 0 calls NavigationDrawerKt.e, and every other kind calls NavigationDrawerKt.f with the
        // same arguments.
        switch (this.kind) {
            case 0: {

                return NavigationDrawerKt.e(this.producer, this.offset, this.reverse, ((GraphicsLayerScope) scope));
            }
            default: {

                return NavigationDrawerKt.f(this.producer, this.offset, this.reverse, ((GraphicsLayerScope) scope));
            }
        }
    }

}
