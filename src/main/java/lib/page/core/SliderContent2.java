/*
 * Captures every argument of SliderDefaults.q so the call can be replayed later as a Compose
 * Function2 that takes a Composer and an Integer of changed flags. Invoke unboxes that Integer and
 * passes the fourteen captured values, then the composer and the int, in the order q takes them.
 * It does no computation of its own.
 */
package lib.page.core;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderContent2
        implements Function2 {

    /**
     * The SliderDefaults instance is passed as the first argument of the static q instead of being
     * used as a receiver.
     */
    public final SliderDefaults sliderDefaults;
    public final SliderState sliderState;
    public final float value;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 onChange;
    public final Function3 thumbContent;
    public final float rangeStart;
    public final float rangeEnd;
    /**
     * These two booleans are kept apart from the int masks below, and all four are forwarded
     * unchanged.
     */
    public final boolean changedFlag;
    public final boolean defaultFlag;
    public final int changedBits;
    public final int defaultBits;

    public SliderContent2(SliderDefaults sliderDefaults, SliderState sliderState, float value, Modifier modifier, boolean enabled, SliderColors colors, Function2 onChange, Function3 thumbContent, float rangeStart, float rangeEnd, boolean changedFlag, boolean defaultFlag, int changedBits, int defaultBits) {
        this.sliderDefaults = sliderDefaults;
        this.sliderState = sliderState;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.onChange = onChange;
        this.thumbContent = thumbContent;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.changedFlag = changedFlag;
        this.defaultFlag = defaultFlag;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // A second argument that is not an Integer fails the cast, and a null fails on unboxing,
        // before q is reached.
        int intValue = ((Integer) changedObject).intValue();
        SliderDefaults sliderDefaults = this.sliderDefaults;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        return SliderDefaults.q(sliderDefaults, this.sliderState, this.value, this.modifier, this.enabled, this.colors, this.onChange, this.thumbContent, this.rangeStart, this.rangeEnd, this.changedFlag, this.defaultFlag, changedBits, defaultBits, composer, intValue);
    }
}
