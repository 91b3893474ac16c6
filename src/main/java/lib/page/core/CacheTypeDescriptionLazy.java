/*
 * Builds a message naming an unsupported Rendering.CacheType only when get() is called, so the
 * string is not concatenated unless someone reads it.
 */
package lib.page.core;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.utils.lazy.LazyValue;

public final class CacheTypeDescriptionLazy implements LazyValue {
    public final int kind;
    public final Rendering.CacheType type;

    public CacheTypeDescriptionLazy(Rendering.CacheType cacheType, int kind) {
        this.kind = kind;
        this.type = cacheType;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        // Both branches return the same text, so kind does not change the result; name() is read
        // on every call.
        switch (this.kind) {
            case 0:
                return "Unsupported CacheType - " + this.type.name();
            default:
                return "Unsupported CacheType - " + this.type.name();
        }
    }
}
