/*
 * A Guava Supplier that builds a value from the stored Class and DefaultDataSource.Factory by
 * calling DefaultMediaSourceFactory.d each time get runs. Nothing is cached between calls.
 */
package lib.page.core;

import com.google.common.base.Supplier;

import io.bidmachine.media3.datasource.DefaultDataSource;
import io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory;

public final class MediaSourceFactorySupplier implements Supplier {
    public final Class type;
    public final DefaultDataSource.Factory factory;
    public final int  tmp;

    public MediaSourceFactorySupplier(Class type, DefaultDataSource.Factory factory ,int kind){
        this.tmp = kind;
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // All three branches make the identical call with the same two fields, so the kind passed
        // to the constructor does not change what get returns.
        switch (tmp){
            case 0 :
                return DefaultMediaSourceFactory.d(this.type, this.factory);
            case 1 :
                return DefaultMediaSourceFactory.d(this.type, this.factory);
            default:
                return DefaultMediaSourceFactory.d(this.type, this.factory);
        }
    }
}
