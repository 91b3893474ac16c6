/*
 * Lets a Kotlin one-argument function serve as a java.util.function.Predicate by calling it and
 * unboxing its Boolean result. Every selector value runs the same cast and call, so the function
 * must be a FilterLambda that returns a non-null Boolean, or test throws.
 */
package lib.page.core;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate {
    public final int classId;
    public final Function1 function;

    public PredicateAdapter(Function1 function, int classId) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.classId) {
            case 0:
                return ((Boolean) ((FilterLambda) this.function).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((FilterLambda) this.function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((FilterLambda) this.function).invoke(obj)).booleanValue();
        }
    }
}
