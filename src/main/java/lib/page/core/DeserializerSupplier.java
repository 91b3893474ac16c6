/*
 * Captures a TaggedDecoder, a DeserializationStrategy and a value so that one of two static
 * TaggedDecoder calls can run later as a Function0. Kind 0 reaches b, and every other kind falls
 * out of the switch to a. Both calls take the same three arguments in the same order.
 */
package lib.page.core;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

// Shared Function0 for TaggedDecoder.a / .b dispatch
public final class DeserializerSupplier
        implements Function0 {

    public final int kind;
    public final TaggedDecoder taggedDecoder;
    public final DeserializationStrategy strategy;
    public final Object value;

    public DeserializerSupplier(TaggedDecoder taggedDecoder, DeserializationStrategy strategy,
                                               Object value, int kind) {
        this.kind = kind;
        this.taggedDecoder = taggedDecoder;
        this.strategy = strategy;
        this.value = value;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TaggedDecoder.b(taggedDecoder, strategy, value);
        }
        return TaggedDecoder.a(taggedDecoder, strategy, value);
    }
}
