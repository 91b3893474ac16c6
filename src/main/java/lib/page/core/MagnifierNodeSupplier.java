/*
 * Exposes three static MagnifierNode methods as no-argument functions over one captured node. Kind
 * 0 calls a, kind 1 calls b, and any other value calls c, returning its result.
 */
package lib.page.core;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierNodeSupplier implements Function0 {
    public final int kind;
    public final MagnifierNode node;

    public MagnifierNodeSupplier(MagnifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MagnifierNode.a(node);
            case 1:
                return MagnifierNode.b(node);
            default:
                return MagnifierNode.c(node);
        }
    }
}
