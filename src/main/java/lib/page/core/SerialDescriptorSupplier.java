/*
 * Wraps a plugin-generated serial descriptor into a no-argument function that returns the result
 * of one of its static methods: c for kind 0, b for kind 1, and a for any other kind. Each
 * invocation calls the method again rather than reusing an earlier result.
 */
package lib.page.core;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorSupplier implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorSupplier(PluginGeneratedSerialDescriptor descriptor, int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PluginGeneratedSerialDescriptor.c(descriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.b(descriptor);
            default:
                return PluginGeneratedSerialDescriptor.a(descriptor);
        }
    }
}
