/*
 * Implements oe2 as a test on either a String (kind 0) or a Map.Entry (any other kind), passing
 * the argument to the matching ad0.a overload.
 */
package lib.page.core;

import java.util.Map;

import yads.oe2;

public final class StringOrEntryPredicate implements oe2 {
    public final int kind;

    public StringOrEntryPredicate(int kind) {
        this.kind = kind;
    }

    @Override // yads.oe2
    public final boolean apply(Object obj) {
        // The cast fixes which overload is called at compile time, so the object must really be of
        // that type.
        switch (this.kind) {
            case 0:
                return yads.ad0.a((String) obj);
            default:
                return yads.ad0.a((Map.Entry) obj);
        }
    }
}
