/*
 * Single Function1 class that stands in for many one-argument lambdas. The mode fixed at
 * construction routes each input to one static function. The targets are text saver helpers in
 * SaversKt and Savers_androidKt, scroll and pointer helpers, semantics-property configurers and
 * selection-magnifier converters. The input type each branch expects depends on mode, and most
 * branches cast before calling.
 */
package lib.page.core;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;

import kotlin.jvm.functions.Function1;

import lib.weather.talk.data.model.UserWeatherTalkSetting;
import lib.weather.talk.setting.SelectWeatherCharacterBottomSheet;

public final class SaverDispatcher implements Function1 {
    /**
     * Mode decides both the target function and the input type the caller must supply, and it
     * cannot change after construction.
     */
    public final int mode;

    public SaverDispatcher(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mode outside 0 to 28 always reaches the default branch, SelectionMagnifierKt.b, so a
        // wrong number yields a cast error or a wrong conversion, not a rejected mode.
        switch (this.mode) {
            case 0:
                // Modes 0 through 18 pass the raw Object to SaversKt functions without casting,
                // leaving any type checks to the callee.
                return SaversKt.o(obj);
            case 1:
                return SaversKt.m(obj);
            case 2:
                return SaversKt.N(obj);
            case 3:
                return SaversKt.d(obj);
            case 4:
                return SaversKt.M(obj);
            case 5:
                return SaversKt.i(obj);
            case 6:
                return SaversKt.I(obj);
            case 7:
                return SaversKt.K(obj);
            case 8:
                return SaversKt.C(obj);
            case 9:
                return SaversKt.h(obj);
            case 10:
                return SaversKt.r(obj);
            case 11:
                return SaversKt.x(obj);
            case 12:
                return SaversKt.t(obj);
            case 13:
                return SaversKt.s(obj);
            case 14:
                return SaversKt.R(obj);
            case 15:
                return SaversKt.z(obj);
            case 16:
                return SaversKt.H(obj);
            case 17:
                return SaversKt.f(obj);
            case 18:
                return SaversKt.q(obj);
            case 19:
                // Modes 19 to 21 use the Android-specific saver helpers, again passing the object
                // uncast.
                return Savers_androidKt.e(obj);
            case 20:
                return Savers_androidKt.c(obj);
            case 21:
                return Savers_androidKt.a(obj);
            case 22:
                // Mode 22 casts the input to Integer, so any other type throws before
                // ScrollState.c runs.
                return ScrollState.c((Integer) obj);
            case 23:
                // Mode 23 expects a PointerInputChange; modes 24, 25 and 27 expect a
                // SemanticsPropertyReceiver to configure.
                return ScrollableKt.a((PointerInputChange) obj);
            case 24:
                return SecureTextFieldKt.c((SemanticsPropertyReceiver) obj);
            case 25:
                return SegmentedButtonKt.j((SemanticsPropertyReceiver) obj);
            case 26:
                // Mode 26 maps a UserWeatherTalkSetting to the bottom sheet's item layout, the
                // only app-level target here.
                return SelectWeatherCharacterBottomSheet.getItemLayout((UserWeatherTalkSetting) obj);
            case 27:
                return SelectableGroupKt.a((SemanticsPropertyReceiver) obj);
            case 28:
                // Mode 28 takes an Offset, while the default branch takes an AnimationVector2D for
                // the magnifier.
                return SelectionMagnifierKt.a((Offset) obj);
            default:
                return SelectionMagnifierKt.b((AnimationVector2D) obj);
        }
    }
}
