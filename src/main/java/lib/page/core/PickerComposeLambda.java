/*
 * Stores nine object slots and a changed value so that one of four Compose functions can be called
 * later as a Function2 taking a Composer and a boxed int. invoke picks ComposableLambdaImpl.h,
 * DatePickerKt.E, DateRangeInputKt.b or SearchBarKt.l by kind. The slots go out in declaration
 * order, followed by changed, the composer and the flags. The slots are typed Object and are cast
 * only inside invoke, so the constructor accepts anything. What each slot must hold depends
 * entirely on kind.
 */
package lib.page.core;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class PickerComposeLambda implements Function2 {
    public final int kind;
    /**
     * The first argument of every target. It is a ComposableLambdaImpl for kind 0, a LazyListState
     * for kind 1, a Long for kind 2 and an Animatable for any other kind.
     */
    public final Object stateHolder;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final Object fourthArgument;
    public final Object fifthArgument;
    public final Object sixthArgument;
    public final Object seventhArgument;
    public final Object eighthArgument;
    /**
     * Always the ninth argument, right before changed. It is a DatePickerColors for kind 1, a
     * FocusRequester for kind 2, a Function2 for other kinds, and passed uncast for kind 0.
     */
    public final Object lastArgument;
    /**
     * Passed as the tenth argument to every target, before the composer and flags.
     */
    public final int changed;

    public PickerComposeLambda(Object stateHolder, Object secondArgument, Object thirdArgument, Object fourthArgument, Object fifthArgument, Object sixthArgument, Object seventhArgument, Object eighthArgument, Object lastArgument, int changed, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.fourthArgument = fourthArgument;
        this.fifthArgument = fifthArgument;
        this.sixthArgument = sixthArgument;
        this.seventhArgument = seventhArgument;
        this.eighthArgument = eighthArgument;
        this.lastArgument = lastArgument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int i = this.kind;
        // The composer is cast before the switch, so a non-Composer first argument fails for every
        // kind.
        Composer composer = (Composer) composerObject;
        // Kind 0 forwards the slots uncast. Kinds 1, 2 and the default cast each slot, so a slot
        // of the wrong type fails with ClassCastException here and not at construction.
        switch (i) {
            case 0:
                int lambdaFlags = ((Integer) flagsObject).intValue();
                ComposableLambdaImpl stateHolder = (ComposableLambdaImpl) this.stateHolder;
                Object lastArgument = this.lastArgument;
                int lambdaChanged = this.changed;
                return ComposableLambdaImpl.h(stateHolder, this.secondArgument, this.thirdArgument, this.fourthArgument, this.fifthArgument, this.sixthArgument, this.seventhArgument, this.eighthArgument, lastArgument, lambdaChanged, composer, lambdaFlags);
            case 1:
                int pickerFlags = ((Integer) flagsObject).intValue();
                DatePickerColors datePickerColors = (DatePickerColors) this.lastArgument;
                int pickerChanged = this.changed;
                // A null secondArgument passes the Long cast and reaches DatePickerKt.E as null;
                // only a non-Long object fails.
                return DatePickerKt.E((LazyListState) this.stateHolder, (Long) this.secondArgument, (Function1) this.thirdArgument, (Function1) this.fourthArgument, (CalendarModel) this.fifthArgument, (IntRange) this.sixthArgument, (DatePickerFormatter) this.seventhArgument, (SelectableDates) this.eighthArgument, datePickerColors, pickerChanged, composer, pickerFlags);
            case 2:
                int rangeFlags = ((Integer) flagsObject).intValue();
                FocusRequester focusRequester = (FocusRequester) this.lastArgument;
                int rangeChanged = this.changed;
                // The same applies here: both Long slots may be null and still pass the casts.
                return DateRangeInputKt.b((Long) this.stateHolder, (Long) this.secondArgument, (Function2) this.thirdArgument, (CalendarModel) this.fourthArgument, (IntRange) this.fifthArgument, (DatePickerFormatter) this.sixthArgument, (SelectableDates) this.seventhArgument, (DatePickerColors) this.eighthArgument, focusRequester, rangeChanged, composer, rangeFlags);
            default:
                int searchBarFlags = ((Integer) flagsObject).intValue();
                Function2 function2 = (Function2) this.lastArgument;
                int searchBarChanged = this.changed;
                // Three different slots are cast to Function2: seventhArgument, eighthArgument and
                // lastArgument.
                return SearchBarKt.l((Animatable) this.stateHolder, (MutableFloatState) this.secondArgument, (MutableState) this.thirdArgument, (MutableState) this.fourthArgument, (Modifier) this.fifthArgument, (WindowInsets) this.sixthArgument, (Function2) this.seventhArgument, (Function2) this.eighthArgument, function2, searchBarChanged, composer, searchBarFlags);
        }
    }
}
