/*
 * Joins a Predicate with a second value and evaluates them together in test. classId picks
 * Predicate.d, Predicate.b or IntentSanitizer.Builder.e.
 */
package lib.page.core;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateCombiner implements Predicate {
    public final int classId;
    public final Predicate first;
    // a Predicate for classId 0 and 1, a Class for classId 2
    public final Object second;

    public PredicateCombiner(Predicate predicate, Predicate predicate2, int i) {
        this.classId = i;
        this.first = predicate;
        this.second = predicate2;
    }

    /**
     * This constructor fixes classId at 2 and stores the Class in second, which test casts back to
     * Class. The other constructor takes classId from the caller.
     */
    public PredicateCombiner(Class cls, Predicate predicate) {
        this.classId = 2;
        this.second = cls;
        this.first = predicate;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int i = this.classId;
        Predicate predicate = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                return Predicate.d(predicate, (Predicate) obj2, obj);
            case 1:
                return Predicate.b(predicate, (Predicate) obj2, obj);
            // Every classId other than 0 and 1 lands here, so second must then hold a Class or the
            // cast throws.
            default:
                return IntentSanitizer.Builder.e((Class) obj2, predicate, obj);
        }
    }
}
