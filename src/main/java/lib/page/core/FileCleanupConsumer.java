/*
 * Passes a File to Tf.a through the backport Consumer interface; the argument must be a File or
 * the cast throws.
 */
package lib.page.core;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.impl.Tf;

import java.io.File;

public final class FileCleanupConsumer implements Consumer {
    @Override // io.appmetrica.analytics.coreapi.internal.backport.Consumer
    public final void consume(Object obj) {
        Tf.a((File) obj);
    }
}
