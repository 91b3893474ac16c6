/*
 * Stores the arguments of one Compose date-picker call so that it can be replayed with a Composer
 * and an Integer of change flags. The first constructor sets variant 0 and feeds DatePickerKt.C,
 * and the second sets variant 1 and feeds DateRangePickerKt.a. To share one set of fields, locale,
 * month and rangeInfo are typed Object and hold different things per variant: a Locale, a
 * CalendarMonth and a SelectedRangeInfo for 0, and an IntRange, a Function2 and a CalendarModel
 * for 1.
 */
package lib.page.core;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerLambda implements Function2 {
    /**
     * invoke casts these Object fields according to variant, so an instance must only be read by
     * the branch its own constructor chose; otherwise the casts throw ClassCastException.
     */
    public final Object locale;
    public final long timestamp;
    public final DatePickerColors colors;
    public final Long startMillis;
    public final DatePickerFormatter formatter;
    public final Function1 onSelection;
    public final Long endMillis;
    public final Object rangeInfo;
    public final Object month;
    public final SelectableDates selectableDates;
    public final int changedFlags;
    public final int variant;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                int n = (Integer) changed;
                Locale locale = (Locale) this.locale;
                int flags = this.changedFlags;
                return DatePickerKt.C((CalendarMonth) this.month, this.onSelection, this.timestamp, this.startMillis, this.endMillis, (SelectedRangeInfo) this.rangeInfo, this.formatter, this.selectableDates, this.colors, locale, flags, (Composer) composer, n);
            }
            default: {
                int n = (Integer) changed;
                DatePickerColors colors = this.colors;
                int flags = this.changedFlags;
                DatePickerLambda this2 = this;
                return DateRangePickerKt.a(this2.startMillis, this2.endMillis, this2.timestamp, (Function2) this2.month, this2.onSelection, (CalendarModel) this2.rangeInfo, (IntRange) this2.locale, this2.formatter, this2.selectableDates, colors, flags, (Composer) composer, n);
            }
        }
    }

    /**
     * startMillis and endMillis are boxed Longs, so they can hold null, and they are passed on
     * unchecked.
     */
    public DatePickerLambda(CalendarMonth calendarMonth, Function1 function1, long timestamp, Long startMillis, Long endMillis, SelectedRangeInfo selectedRangeInfo, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, Locale locale, int changedFlags) {
        this.variant = 0;
        this.month = calendarMonth;
        this.onSelection = function1;
        this.timestamp = timestamp;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.rangeInfo = selectedRangeInfo;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.locale = locale;
        this.changedFlags = changedFlags;
    }

    public DatePickerLambda(Long startMillis, Long endMillis, long timestamp, Function2 function2, Function1 function1, CalendarModel calendarModel, IntRange intRange, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, int changedFlags) {
        this.variant = 1;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.timestamp = timestamp;
        this.month = function2;
        this.onSelection = function1;
        this.rangeInfo = calendarModel;
        this.locale = intRange;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.changedFlags = changedFlags;
    }
}
