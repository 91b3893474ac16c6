/*
 * Acts as a two-argument function whose behavior is fixed by a type code. Most codes cast both
 * arguments and forward them to a library call, such as the helpers that take a SaverScope and a
 * state object. Codes 4 and 5 are fold steps over coroutine context elements and are written
 * inline. The function keeps no state besides the code, so in the fold cases the running
 * accumulator lives entirely in the first argument.
 */
package lib.page.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

import org.json.JSONObject;

public final class SwitchingFunction2 implements Function2 {
    public final int type;

    public SwitchingFunction2(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                return SwipeableState.b((Float) first, (Float) second);
            case 1:
                return SwipeableState.Companion.a((SaverScope) first, (SwipeableState) second);
            case 2:
                return TextFieldScrollerPosition.a((SaverScope) first, (TextFieldScrollerPosition) second);
            case 3:
                return TextFieldValue.a((SaverScope) first, (TextFieldValue) second);
            case 4:
                // counts ThreadContextElements while folding over the context
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                if (element instanceof ThreadContextElement) {
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    int intValue = count != null ? count : 1;
                    first = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return first;
            case 5:
                ThreadContextElement threadContextElement = (ThreadContextElement) first;
                CoroutineContext.Element nextElement = (CoroutineContext.Element) second;
                // Keeps the first ThreadContextElement met: once the accumulator is non-null it is
                // returned as it is, and a null start with no such element stays null.
                if (threadContextElement == null) {
                    threadContextElement = nextElement instanceof ThreadContextElement ? (ThreadContextElement) nextElement : null;
                }
                return threadContextElement;
            case 6:
                // The second argument is unboxed, so a null Integer throws NullPointerException
                // here.
                return TimeoutConfigurations.a((JSONObject) first, ((Integer) second).intValue());
            case 7:
                return TopAppBarState.a((SaverScope) first, (TopAppBarState) second);
            case 8:
                return WideNavigationRailStateImpl.Companion.a((SaverScope) first, (WideNavigationRailState) second);
            case 9:
                return WindowInsetsSizeKt.a((WindowInsets) first, (Density) second);
            case 10:
                return WindowInsetsSizeKt.b((WindowInsets) first, (Density) second);
            default:
                return com.inmobi.media.gi.a((String) first, (Map) second);
        }
    }
}
