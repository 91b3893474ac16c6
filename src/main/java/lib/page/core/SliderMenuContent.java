/*
 * Stores the arguments of one of three composable calls and replays that call as a Function2 of
 * Composer and int. Kind 0 calls the material AndroidMenu_androidKt.d, kind 1 calls the material3
 * AndroidMenu_androidKt.b, and kind 2 calls SliderDefaults.l. The slider constructor fixes kind at
 * 2, while the menu constructor takes kind as an argument, and fields typed Object hold a
 * different type per call.
 */
package lib.page.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderMenuContent implements Function2 {
    // 0 = material menu, 1 = material3 menu, otherwise slider
    public final int kind;
    /**
     * Holds a Function0 for the menu kinds and the SliderDefaults instance for kind 2.
     */
    public final Object dismissOrDefaults;
    /**
     * Holds a ScrollState for the menus and a MutableInteractionSource for the slider.
     */
    public final Object scrollOrInteraction;
    /**
     * Holds PopupProperties for the menus and a SliderState for the slider.
     */
    public final Object propertiesOrState;
    public final Modifier modifier;
    /**
     * Holds the Function3 content for the menus and SliderColors for the slider.
     */
    public final Object contentOrColors;
    /**
     * Passed first to the menu calls but sixth to SliderDefaults.l.
     */
    public final boolean expanded;
    /**
     * The same long goes fourth to the menu calls and seventh to SliderDefaults.l.
     */
    public final long offsetOrSize;
    public final int changed;
    public final int defaults;

    /**
     * Constructor for kind 2. Its parameter types ensure that the casts in the default branch
     * succeed.
     */
    public SliderMenuContent(SliderDefaults dismissOrDefaults, MutableInteractionSource scrollOrInteraction,
            SliderState propertiesOrState, Modifier modifier, SliderColors contentOrColors, boolean expanded,
            long offsetOrSize, int changed, int defaults) {
        this.kind = 2;
        this.dismissOrDefaults = (dismissOrDefaults);
        this.scrollOrInteraction = (scrollOrInteraction);
        this.propertiesOrState = (propertiesOrState);
        this.modifier = (modifier);
        this.contentOrColors = (contentOrColors);
        this.expanded = (expanded);
        this.offsetOrSize = (offsetOrSize);
        this.changed = (changed);
        this.defaults = (defaults);
    }

    @Override
    public Object invoke(Object type, Object focusRequester) {
        // Any kind other than 0 or 1 takes the slider path. A menu instance built with such a kind
        // would fail on the SliderDefaults cast.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) type;
                    int intValue = (Integer) focusRequester;
                    return AndroidMenu_androidKt.d(expanded, (Function0) dismissOrDefaults, modifier, offsetOrSize,
                            (ScrollState) scrollOrInteraction, (PopupProperties) propertiesOrState,
                            (Function3) contentOrColors, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) type;
                    int intValue = (Integer) focusRequester;
                    // Receives exactly the same arguments as kind 0; only the material3 package
                    // differs.
                    return androidx.compose.material3.AndroidMenu_androidKt.b(expanded, (Function0) dismissOrDefaults,
                            modifier, offsetOrSize, (ScrollState) scrollOrInteraction,
                            (PopupProperties) propertiesOrState, (Function3) contentOrColors, changed, defaults, composer,
                            intValue);
                }
            default:
                {
                    Composer composer = (Composer) type;
                    int intValue = (Integer) focusRequester;
                    SliderDefaults sliderDefaults = (SliderDefaults) dismissOrDefaults;
                    // SliderDefaults.l is called statically and receives the stored SliderDefaults
                    // instance as its first argument.
                    return SliderDefaults.l(sliderDefaults, (MutableInteractionSource) scrollOrInteraction,
                            (SliderState) propertiesOrState, modifier, (SliderColors) contentOrColors, expanded,
                            offsetOrSize, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Menu constructor. kind must be 0 or 1 for invoke() to find the types it casts to.
     */
    public SliderMenuContent(boolean expanded, Function0 dismissOrDefaults, Modifier modifier, long offsetOrSize,
            ScrollState scrollOrInteraction, PopupProperties propertiesOrState, Function3 contentOrColors, int changed,
            int defaults, int kind) {
        this.kind = (kind);
        this.expanded = (expanded);
        this.dismissOrDefaults = (dismissOrDefaults);
        this.modifier = (modifier);
        this.offsetOrSize = (offsetOrSize);
        this.scrollOrInteraction = (scrollOrInteraction);
        this.propertiesOrState = (propertiesOrState);
        this.contentOrColors = (contentOrColors);
        this.changed = (changed);
        this.defaults = (defaults);
    }
}
