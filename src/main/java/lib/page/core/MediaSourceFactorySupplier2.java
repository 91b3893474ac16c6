/*
 * Serves one of two values through a Guava Supplier: a new MediaSource.Factory built reflectively
 * from a stored Class when kind is 0, or otherwise the current value of a stored AtomicBoolean.
 */
package lib.page.core;

import com.google.common.base.Supplier;

import io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory;
import io.bidmachine.media3.exoplayer.source.MediaSource;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaSourceFactorySupplier2 implements Supplier {
    public final int kind;
    public final Serializable value;

    @Override
    public final Object get() {
        Serializable serializable = value;
        switch (kind) {
            case 0:
                Class cls = (Class) serializable;
                int ignored = DefaultMediaSourceFactory.l;
                try {
                    // The class needs a public no-argument constructor, and each get builds a
                    // fresh instance; any reflective failure, such as a missing constructor or an
                    // exception thrown inside it, is rethrown as IllegalStateException.
                    return (MediaSource.Factory) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            default:
                // The flag is read at call time, so later changes to the AtomicBoolean show up on
                // the next get.
                return (Boolean) ((AtomicBoolean) serializable).get();
        }
    }

    public MediaSourceFactorySupplier2(Serializable serializable, int kind) {
        this.kind = kind;
        this.value = serializable;
    }
}
