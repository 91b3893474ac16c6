/*
 * Function2 that holds six untyped values and an int, then on invoke casts them to the types one
 * of four Compose functions expects and calls it with the caller's Composer and int. Mode 0
 * targets BottomSheetScaffoldKt.f, 1 targets ComposableLambdaImpl.g, 2 targets TimePickerKt.h, and
 * any other value targets WideNavigationRail_androidKt.a. The general constructor stores the six
 * values by position. The second constructor fixes mode 3 and types each slot as the rail call
 * reads it.
 */
package lib.page.core;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBridge implements Function2 {
    public final int changed;
    /**
     * The six Object slots have no fixed meaning. Their types depend on mode, so each value must
     * be placed in the slot that the chosen branch casts it from.
     */
    public final Object first;
    public final int mode;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ComposeBridge(
            final Object first,
            final Object second,
            final Object third,
            final Object fourth,
            final Object fifth,
            final Object sixth,
            int changed,
            int i
    ) {
        this.mode = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return BottomSheetScaffoldKt.f(
                        (Function2) first,
                        (Function2) second,
                        (Function2) third,
                        (Function2) fourth,
                        (Function0) fifth,
                        (SheetState) sixth,
                        changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            // Mode 1 passes the five values after first without casting them, so any objects are
            // accepted there.
            case 1:
                return ComposableLambdaImpl.g(
                        (ComposableLambdaImpl) first,
                        second,
                        third,
                        fourth,
                        fifth,
                        sixth,
                        changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 2:
                return TimePickerKt.h(
                        (Modifier) first,
                        (TimePickerState) second,
                        (TimePickerColors) third,
                        (MeasurePolicy) fourth,
                        (Shape) fifth,
                        (Shape) sixth,
                        changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            // The fields are read out of slot order here: fifth goes first and first goes sixth,
            // which matches how the second constructor fills them. For example, a Function0 passed
            // as the second constructor's first argument is stored in fifth and arrives as the
            // rail call's first argument.
            default:
                return WideNavigationRail_androidKt.a(
                        (Function0) fifth,
                        (ModalWideNavigationRailProperties) second,
                        (Function1) third,
                        (Function0) fourth,
                        (RailPredictiveBackState) sixth,
                        (Function2) first,
                        changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }

    /**
     * This constructor sets mode 3 directly. Because invoke treats every mode other than 0, 1 and
     * 2 alike, any such mode reaches the same rail call.
     */
    public ComposeBridge(
            final Function0 fifth,
            final ModalWideNavigationRailProperties second,
            final Function1 third,
            final Function0 fourth,
            final RailPredictiveBackState sixth,
            final Function2 first,
            int changed
    ) {
        this.mode = 3;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.first = first;
        this.changed = changed;
    }
}
