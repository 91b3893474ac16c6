/*
 * Holds the arguments of a composable call so it can be replayed as a Function2 of a Composer and
 * a boxed Integer. On invoke, it forwards them to one of seven library composables chosen by
 * variant. Four constructors fill the same eight fields. The slider constructor and the general
 * Function constructor take the variant from the caller, while the other two fix it at 1 and 0.
 * The fields are typed loosely, so each branch casts them back. A variant that does not match the
 * stored values fails with a ClassCastException at invoke time, not at construction.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    /**
     * Holds a String for variant 0, a Function2 for variants 1 to 3, and SliderColors for variant
     * 4 and every value above.
     */
    public final Object colors;
    /**
     * Holds a Function0 for variants 0 and 1, a Function3 for 2, a Function2 for 3, and a
     * SliderDefaults instance for 4 and up.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * primaryBits and secondaryBits pass through unchanged in every branch, as the two ints placed
     * just before the Composer.
     */
    public final int primaryBits;
    public final int secondaryBits;
    public final Modifier modifier;
    public final int variant;
    /**
     * Holds an ImageVector for 0, a MutableInteractionSource for 1 and 2, a DrawerState for 3, a
     * SliderState for 4, SliderPositions for 5 and a RangeSliderState otherwise.
     */
    public final Object source;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is unboxed with intValue, so a null Integer throws
                // NullPointerException. The resulting int is always the last argument, right after
                // the Composer.
                final int intValue = ((Integer) obj2).intValue();
                return DatePickerKt.e((Function0) this.content, (ImageVector) this.source, (String) this.colors, this.modifier, this.enabled, this.primaryBits, this.secondaryBits, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                final int intValue2 = ((Integer) obj2).intValue();
                return IconButtonKt.a((Function0) this.content, this.modifier, this.enabled, (MutableInteractionSource) this.source, (Function2) this.colors, this.primaryBits, this.secondaryBits, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                final int intValue3 = ((Integer) obj2).intValue();
                return LabelKt.a((Function3) this.content, this.modifier, (MutableInteractionSource) this.source, this.enabled, (Function2) this.colors, this.primaryBits, this.secondaryBits, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                final int intValue4 = ((Integer) obj2).intValue();
                return NavigationDrawerKt.g((Function2) this.content, this.modifier, (DrawerState) this.source, this.enabled, (Function2) this.colors, this.primaryBits, this.secondaryBits, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                final int intValue5 = ((Integer) obj2).intValue();
                return SliderDefaults.f((SliderDefaults) this.content, (SliderState) this.source, this.modifier, (SliderColors) this.colors, this.enabled, this.primaryBits, this.secondaryBits, composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) obj;
                final int intValue6 = ((Integer) obj2).intValue();
                return SliderDefaults.w((SliderDefaults) this.content, (SliderPositions) this.source, this.modifier, (SliderColors) this.colors, this.enabled, this.primaryBits, this.secondaryBits, composer6, intValue6);
            // Catches 6 and any other unlisted value, so an unexpected variant still reaches
            // SliderDefaults.u and casts source to RangeSliderState.
            default:
                Composer composer7 = (Composer) obj;
                final int intValue7 = ((Integer) obj2).intValue();
                return SliderDefaults.u((SliderDefaults) this.content, (RangeSliderState) this.source, this.modifier, (SliderColors) this.colors, this.enabled, this.primaryBits, this.secondaryBits, composer7, intValue7);
        }
    }

    /**
     * Used for variants 4 and up. sliderState is typed Object because, depending on i3, it must be
     * a SliderState, SliderPositions or RangeSliderState.
     */
    public ComposableWrapper(SliderDefaults sliderDefaults, Object sliderState, Modifier modifier, SliderColors sliderColors, boolean z, int i, int i2, int i3) {
        this.variant = i3;
        this.content = sliderDefaults;
        this.source = sliderState;
        this.modifier = modifier;
        this.colors = sliderColors;
        this.enabled = z;
        this.primaryBits = i;
        this.secondaryBits = i2;
    }

    /**
     * Covers variants 2 and 3, whose targets take modifier before source. The function is cast to
     * Function3 for 2 and to Function2 for 3.
     */
    public ComposableWrapper(Function function, Modifier modifier, Object source, boolean z, Function2 function2, int i, int i2, int i3) {
        this.variant = i3;
        this.content = function;
        this.modifier = modifier;
        this.source = source;
        this.enabled = z;
        this.colors = function2;
        this.primaryBits = i;
        this.secondaryBits = i2;
    }

    /**
     * Always variant 1, which routes to IconButtonKt.a.
     */
    public ComposableWrapper(Function0 function0, Modifier modifier, boolean z, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2) {
        this.variant = 1;
        this.content = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.source = mutableInteractionSource;
        this.colors = function2;
        this.primaryBits = i;
        this.secondaryBits = i2;
    }

    /**
     * Always variant 0. The String lands in colors, and case 0 casts it back to String.
     */
    public ComposableWrapper(Function0 function0, ImageVector imageVector, String str, Modifier modifier, boolean z, int i, int i2) {
        this.variant = 0;
        this.content = function0;
        this.source = imageVector;
        this.colors = str;
        this.modifier = modifier;
        this.enabled = z;
        this.primaryBits = i;
        this.secondaryBits = i2;
    }
}
