/*
 * Stores the captured arguments of a composable call so it can be run later as a two-argument
 * function that takes a Composer and an Integer. Kind 0 replays a ComposableLambdaImpl through its
 * static i, passing the nine parameters uncast. Any other kind treats the fields as the arguments
 * of DateRangePickerKt.b and casts each one to the type at its position.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Passed unchanged as the argument just before the composer in both branches.
     */
    public final int flags;

    public final Object param1;

    public final Object param2;

    public final Object param3;

    public final Object param4;

    public final Object param5;

    public final Object param6;

    public final Object param7;

    public final Object param8;
    public final Object param9;
    /**
     * The ComposableLambdaImpl when kind is 0, or the LazyListState for every other kind.
     */
    public final Object primary;
    public final int kind;

    /**
     * Arguments are stored in the order given, so p1 through p9 must line up with the positional
     * casts in invoke for the chosen kind.
     */
    public ComposableLambdaWrapper(
            Object primary, 
            Object p1, 
            Object p2, 
            Object p3, 
            Object p4,
            Object p5, 
            Object p6, 
            Object p7, 
            Object p8, 
            Object p9,
            int flags, 
            int kind
    ) {
        this.kind = kind;
        this.primary = primary;
        this.param1 = p1;
        this.param2 = p2;
        this.param3 = p3;
        this.param4 = p4;
        this.param5 = p5;
        this.param6 = p6;
        this.param7 = p7;
        this.param8 = p8;
        this.param9 = p9;
        this.flags = flags;
    }

    /**
     * composerObject must be a Composer and changedObject an Integer, or a cast throws before any
     * call is made; the Integer is always handed on as the last argument.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0:
                return ComposableLambdaImpl.i(
                    (ComposableLambdaImpl) this.primary,
                    param1, param2, param3, param4, param5, 
                    param6, param7, param8, this.param9,
                    flags, 
                    composer, 
                    (Integer) changedObject
                );
            // Every nonzero kind lands here. The mapping is positional: param1 and param2 as Long,
            // param3 as Function2, param4 as Function1, and so on through param9 as
            // DatePickerColors.
            default:
                return DateRangePickerKt.b(
                    (LazyListState) primary, 
                    (Long) param1, 
                    (Long) param2,
                    (Function2) param3, 
                    (Function1) param4, 
                    (CalendarModel) param5,
                    (IntRange) param6, 
                    (DatePickerFormatter) param7, 
                    (SelectableDates) param8, 
                    (DatePickerColors) param9,
                    flags, 
                    composer, 
                    (Integer) changedObject
                );
        }
    }
}
