/*
 * Captures the arguments for a date picker or date range picker defaults call and replays them
 * when invoked with a Composer and an Integer. tmp decides which defaults class the defaults
 * object is cast to and which static method receives the fields. The fields always go in the order
 * flags, modifier, containerColor, changed, changedTwo, followed by the composer and the integer.
 */
package lib.page.core;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DatePickerContent2 implements Function2 {
    public final int flags;
    public final long containerColor;
    public final Object defaults;
    public final int tmp;
    public final int changedTwo;
    public final Modifier modifier;
    public final int changed;




    /**
     * defaults is typed Object so one class can serve both pickers. Its real type must match tmp,
     * because nothing checks it here and invoke casts it.
     */
    public DatePickerContent2(Object defaults,
                              int flags,
                              Modifier modifier,
                              long containerColor,
                              int changed,
                              int changedTwo,
                              int tmp
            ) {
        this.tmp = tmp;
        this.defaults = defaults;
        this.flags = flags;
        this.modifier =modifier;
        this.containerColor = containerColor;
        this.changed =changed;
        this.changedTwo =changedTwo;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // tmp 0 casts to DatePickerDefaults and calls c, and any other value casts to
        // DateRangePickerDefaults and calls a. A mismatched defaults object throws
        // ClassCastException when invoke runs, not at construction.
        switch (tmp) {
            case 0:
                return DatePickerDefaults.c((DatePickerDefaults)this.defaults, this.flags, this.modifier, this.containerColor, this.changed, this.changedTwo, composer, (Integer) changed);
            default:
                return DateRangePickerDefaults.a((DateRangePickerDefaults)this.defaults, this.flags, this.modifier, this.containerColor, this.changed, this.changedTwo, composer, (Integer) changed);
        }
    }
}
