/*
 * Predicate that tests an object with one of two overloads of a static method. It casts the object
 * to String for type 0 and to a map entry for any other type.
 */
package lib.page.core;

import java.util.Map;

public final class ZmaticooPredicate implements com.zmaticoo.sdk.video.guava.fk {
    public final int type;

    public ZmaticooPredicate(int i) {
        this.type = i;
    }

    @Override // com.zmaticoo.sdk.video.guava.fk
    public final boolean a(Object obj) {
        // An argument of the wrong type for the chosen code throws ClassCastException instead of
        // returning false.
        switch (this.type) {
            case 0:
                return com.zmaticoo.sdk.video.guava.e8.a((String) obj);
            default:
                return com.zmaticoo.sdk.video.guava.e8.a((Map.Entry) obj);
        }
    }
}
