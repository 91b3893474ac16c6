/*
 * One-argument Kotlin function that takes a ClassSerialDescriptorBuilder and passes it, with the
 * two captured serializers, to MapEntrySerializer.a when kind is 0 or to PairSerializer.a for any
 * other kind.
 */
package lib.page.core;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class SerialDescriptorInitializer implements Function1 {
    public final int kind;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    /**
     * The first serializer becomes keySerializer and the second becomes valueSerializer. Both are
     * forwarded in that order, so swapping the arguments swaps their positions in the call.
     */
    public SerialDescriptorInitializer(KSerializer kSerializer, KSerializer kSerializer2, int kind) {
        this.kind = kind;
        this.keySerializer = kSerializer;
        this.valueSerializer = kSerializer2;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                KSerializer kSerializer = this.valueSerializer;
                return MapEntrySerializer.a(this.keySerializer, kSerializer, (ClassSerialDescriptorBuilder) obj);
            }
            default: {
                KSerializer kSerializer = this.valueSerializer;
                return PairSerializer.a(this.keySerializer, kSerializer, (ClassSerialDescriptorBuilder) obj);
            }
        }
    }
}
