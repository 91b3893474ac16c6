/*
 * Holds a modifier and a changed-flags int so that one of three composable calls can be replayed
 * as a Function2 of Composer and Integer. Opcode 0 forwards to BoxKt.a, 1 to MrecAdItem, and any
 * other value to TimePickerKt.k.
 */
package lib.page.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lib.page.core.briefing.mrec.MrecAdItemKt;

public final class ComposableContentFunction implements Function2 {

    public final int opcode;
    public final Modifier modifier;
    public final int changedFlags;

    public ComposableContentFunction(Modifier modifier, int changedFlags, int opcode) {
        this.opcode = opcode;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.opcode) {
            case 0: {
                // Both the captured flags and the caller's Integer are passed on, and the callee's
                // result is returned as is.
                int intValue = ((Integer) obj2).intValue();
                return BoxKt.a(
                        this.modifier, this.changedFlags, (Composer) obj, intValue);
            }
            case 1: {
                // Unlike the other branches, this one ignores the Integer argument. It derives
                // flags from the captured value ORed with 1 through updateChangedFlags, then
                // returns Unit because invoke must yield a value.
                Composer composer = (Composer) obj;
                Modifier modifier = this.modifier;
                MrecAdItemKt.MrecAdItem(modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Integer) obj2).intValue();
                return TimePickerKt.k(
                        this.modifier, this.changedFlags, (Composer) obj, intValue);
            }
        }
    }
}
