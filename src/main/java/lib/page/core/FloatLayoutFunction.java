/*
 * Binds one float to a Function1 and later combines it with a layout-related argument. Kind 0
 * calls BackdropScaffoldKt.o with Constraints, kind 1 calls NavigationItemKt.a with a
 * GraphicsLayerScope, and kind 2 calls PaddingKt.a with InspectorInfo. Kind 3 calls SwitchKt.e
 * with the material DraggableAnchorsConfig. Any other kind calls WideNavigationRailKt.d with the
 * material3 internal DraggableAnchorsConfig.
 */
package lib.page.core;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function1;

public final class FloatLayoutFunction implements Function1 {
    // Selects which layout call invoke() makes
    public final int kind;
    /**
     * The same float goes first to every target, whatever the kind.
     */
    public final float extra;

    public FloatLayoutFunction(float extra, int kind) {
        this.kind = (kind);
        this.extra = (extra);
    }

    @Override
    public Object invoke(Object sourceInfo) {
        // Each branch casts the argument to a different type, so the kind and the argument type
        // must match, or ClassCastException is thrown.
        switch (kind) {
            case 0:
                return BackdropScaffoldKt.o(extra, (Constraints) sourceInfo);
            case 1:
                return NavigationItemKt.a(extra, (GraphicsLayerScope) sourceInfo);
            case 2:
                return PaddingKt.a(extra, (InspectorInfo) sourceInfo);
            case 3:
                return SwitchKt.e(extra, (DraggableAnchorsConfig) sourceInfo);
            default:
                {
                    // Two DraggableAnchorsConfig types are in use. This branch needs the material3
                    // internal one, not the material one imported for kind 3, hence the fully
                    // qualified name.
                    androidx.compose.material3.internal.DraggableAnchorsConfig config = (androidx.compose.material3.internal.DraggableAnchorsConfig) sourceInfo;
                    return WideNavigationRailKt.d(extra, config);
                }
        }
    }
}
