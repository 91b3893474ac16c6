/*
 * Wraps one captured Decoder.Factory in a Function0 whose invoke returns CollectionsKt.T(factory).
 * The kind 0 branch and the fall-through make that same call, so kind does not change the result.
 */
package lib.page.core;

import coil3.decode.Decoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FactoryListSupplier
        implements Function0 {

    public final int kind;
    public final Decoder.Factory factory;

    public FactoryListSupplier(Decoder.Factory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CollectionsKt.T(factory);
        }
        return CollectionsKt.T(factory);
    }
}
