/*
 * Packs several Guava Predicate tests over differently typed inputs into one class, with kind
 * choosing the test. Each branch casts its input to the type it expects, so pairing a kind with
 * the wrong input type throws ClassCastException instead of returning false.
 */
package lib.page.core;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

import java.util.Map;

public final class FilterPredicate
        implements Predicate {

    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object input) {
        switch (kind) {
            case 0:
                return ((ClassPath.ClassInfo) input).isTopLevel();
            case 1:
                return ((Map.Entry) input).getKey() != null;
            case 2:
                return ((String) input) != null;
            case 3:
                return HttpDataSource.b((String) input);
            case 4:
                return androidx.media3.datasource.HttpDataSource.a((String) input);
        }
        return ((Class) input).isInterface();
    }
}
