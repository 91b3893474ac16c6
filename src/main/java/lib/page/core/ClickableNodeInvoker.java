/*
 * Adapts an AbstractClickableNode to Function0; each invoke passes the stored node to one of two
 * static methods on AbstractClickableNode, chosen by the mode fixed at construction.
 */
package lib.page.core;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeInvoker implements Function0 {
    public final int mode;
    public final AbstractClickableNode node;

    public ClickableNodeInvoker(AbstractClickableNode abstractClickableNode, int i) {
        this.mode = i;
        this.node = abstractClickableNode;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 selects a; any other value, negative ones included, selects b.
        switch (this.mode) {
            case 0:
                return AbstractClickableNode.a(this.node);
            default:
                return AbstractClickableNode.b(this.node);
        }
    }
}
