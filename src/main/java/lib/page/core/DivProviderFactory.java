/*
 * Supplies a value through javax.inject.Provider, built from the stored source on each get. For
 * kind 0 it returns DivStorageModule.a of a DivParsingHistogramReporter; for any other kind it
 * returns SpannedTextBuilder.b of a TextView.
 */
package lib.page.core;

import android.widget.TextView;

import com.yandex.div.core.dagger.DivStorageModule;
import com.yandex.div.core.view2.spannable.SpannedTextBuilder;
import com.yandex.div.histogram.DivParsingHistogramReporter;

import javax.inject.Provider;

public final class DivProviderFactory implements Provider {
    public final Object source;
    public final int kind;

    @Override
    public final Object get() {
        // Each get repeats the static call, since nothing is cached here.
        switch (kind) {
            case 0:
                return DivStorageModule.a((DivParsingHistogramReporter) source);

            default:
                return SpannedTextBuilder.b((TextView) source);
        }
    }

    public DivProviderFactory(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }
}
