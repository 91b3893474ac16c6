/*
 * Two-argument function that captures nine values for a DatePickerKt call and replays them. When
 * invoked with a Composer and an Integer, it passes those two after the captured values to
 * DatePickerKt.p and returns its result. No kind is chosen here: every call goes to p with the
 * same captured values, so only the composer and the trailing int vary between calls.
 */
package lib.page.core;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerComposable implements Function2 {
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final DatePickerColors colors;
    public final int flags;

    public DatePickerComposable(Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String text, Function0 firstAction, Function0 secondAction, Function0 thirdAction, DatePickerColors colors, int flags) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, because unboxing a null throws
        // NullPointerException before p is reached.
        int intValue = ((Integer) obj2).intValue();
        return DatePickerKt.p(this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, this.text, this.firstAction, this.secondAction, this.thirdAction, this.colors, this.flags, composer, intValue);
    }
}
