/*
 * Replays a composable call later as a Function2 that receives a Composer and changed bits. Kind 0
 * forwards eight captured objects to a ComposableLambdaImpl's q. Any other kind casts them to date
 * input types and forwards them to DateInputKt.b. In both cases the stored flags are passed along
 * with the caller's changed value.
 */
package lib.page.core;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final int flags;

    /**
     * Fields keep constructor order, and invoke passes them in that order. On the date input path,
     * first must be a Long or null, second a Function1, third a CalendarModel, fourth an IntRange,
     * and so on through a FocusRequester in eighth.
     */
    public DatePickerContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // For kind 0, first must be the ComposableLambdaImpl itself; the other seven
                // values stay untyped and are passed as given.
                return ComposableLambdaImpl.q((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.flags, composer, changed);
            default:
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Integer) changedObject).intValue();
                // Casting a null first to Long succeeds, so a missing date reaches the helper as
                // null instead of failing here.
                return DateInputKt.b((Long) this.first, (Function1) this.second, (CalendarModel) this.third, (IntRange) this.fourth, (DatePickerFormatter) this.fifth, (SelectableDates) this.sixth, (DatePickerColors) this.seventh, (FocusRequester) this.eighth, this.flags, composer2, changed2);
        }
    }
}
