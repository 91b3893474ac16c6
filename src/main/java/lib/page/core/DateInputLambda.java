/*
 * Captures the arguments of one of three deferred calls as a Kotlin no-argument function: a date
 * input helper in DateInputKt, a date picker helper in DatePickerKt, or a MediationManager request
 * helper. Each constructor fixes the type tag and stores its arguments in shared Object and int
 * slots. invoke casts them back and passes them on in the callee's order. Which slot holds which
 * argument differs by constructor, so the casts in invoke must stay in step with the constructors.
 */
package lib.page.core;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.request.MediationRequest;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class DateInputLambda implements Function0 {
    /**
     * The generic slots are reused across constructors. format holds a DateInputFormat, the
     * selectable year range or the ad type. locale holds a Locale for the first two constructors
     * but the request data object for the third.
     */
    public final Object format;
    /**
     * Holds the first day of week, the display mode or the int argument of the mediation call,
     * depending on the constructor.
     */
    public final int flag;
    public final Object locale;
    public final Object primary;
    public final Object secondary;
    public final Object state;
    public final int type;

    public DateInputLambda(DateInputValidator dateInputValidator, CalendarModel calendarModel, DateInputFormat dateInputFormat, Locale locale2, int firstDayOfWeek, MutableState mutableState) {
        this.type = 0;
        this.primary = dateInputValidator;
        this.secondary = calendarModel;
        this.format = dateInputFormat;
        this.locale = locale2;
        this.flag = firstDayOfWeek;
        this.state = mutableState;
    }

    /**
     * Unlike the first constructor, this one puts selectableDates into state and the Locale into
     * locale, so invoke for type 1 reads state before locale.
     */
    public DateInputLambda(Long selection, Long displayedMonth, IntRange selectableYears, int displayMode, SelectableDates selectableDates, Locale locale2) {
        this.type = 1;
        this.primary = selection;
        this.secondary = displayedMonth;
        this.format = selectableYears;
        this.flag = displayMode;
        this.state = selectableDates;
        this.locale = locale2;
    }

    /**
     * Type 2 puts the request data in the locale slot and the future in state, so no Locale is
     * involved here despite the slot name.
     */
    public DateInputLambda(MediationRequest mediationRequest, MediationManager mediationManager, int i, Constants.AdType adType, com.fyber.fairbid.qb requestData, SettableFuture settableFuture) {
        this.type = 2;
        this.primary = mediationRequest;
        this.secondary = mediationManager;
        this.flag = i;
        this.format = adType;
        this.locale = requestData;
        this.state = settableFuture;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return DateInputKt.d((DateInputValidator) this.primary, (CalendarModel) this.secondary, (DateInputFormat) this.format, (Locale) this.locale, this.flag, (MutableState) this.state);
            case 1:
                return DatePickerKt.s((Long) this.primary, (Long) this.secondary, (IntRange) this.format, this.flag, (SelectableDates) this.state, (Locale) this.locale);
            // Only the third constructor sets type 2, so only objects built by it reach this
            // branch.
            default:
                return MediationManager.a((MediationRequest) this.primary, (MediationManager) this.secondary, this.flag, (Constants.AdType) this.format, (com.fyber.fairbid.qb) this.locale, (SettableFuture) this.state);
        }
    }
}
