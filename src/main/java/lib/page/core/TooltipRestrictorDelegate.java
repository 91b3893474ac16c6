/*
 * Tooltip restrictor that adds no rule of its own and returns whatever the static
 * DivTooltipRestrictor.a decides for the given view, anchor, tooltip and hover flag.
 */
package lib.page.core;

import android.view.View;

import com.yandex.div.core.DivTooltipRestrictor;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

public final class TooltipRestrictorDelegate implements DivTooltipRestrictor {
    /**
     * The call is static and not dispatched on an instance, so the answer never depends on this
     * object.
     */
    @Override // com.yandex.div.core.DivTooltipRestrictor
    public final boolean canShowTooltip(Div2View divView, View target, DivTooltip tooltip, boolean isHover) {
        return DivTooltipRestrictor.a(divView, target, tooltip, isHover);
    }
}
