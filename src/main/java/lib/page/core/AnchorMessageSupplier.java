/*
 * Builds the message for an unsupported layout anchor only when get is called, so nothing is
 * concatenated unless the message is needed.
 */
package lib.page.core;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.utils.lazy.LazyValue;

public final class AnchorMessageSupplier implements LazyValue {

    public final int type;
    public final Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor;

    public AnchorMessageSupplier(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor, int i) {
        this.type = i;
        this.anchor = anchor;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        switch (this.type) {
            case 0:
                // Uses the anchor's toString, while the other branch calls name(). So a null
                // anchor gives "null" here but throws NullPointerException in the default branch.
                return "Unsupported SourceAnchor - " + this.anchor;
            default:
                return "Unsupported Anchor for SideType - " + this.anchor.name();
        }
    }
}
