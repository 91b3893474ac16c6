/*
 * Captures the arguments of one of four Compose component calls (a range slider, a chip, a
 * navigation drawer item or a dropdown menu item) and replays them when Compose invokes it with a
 * Composer and an Integer. Each constructor sets kind and places its arguments into shared
 * Object-typed fields, so one field holds different types depending on the constructor. invoke
 * switches on kind and casts each field back to the type that constructor stored. The constructor
 * and the invoke branch must therefore be edited together. Changing where a value is stored
 * without changing the matching cast makes invoke throw ClassCastException.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotLambda implements Function2 {
    /**
     * 3 for the range slider, 1 for the chip, 2 for the drawer item and 0 for the menu item. Only
     * the constructors set it.
     */
    public final int kind;
    /**
     * RangeSliderState for kind 3, and the label or text Function2 for kinds 0, 1 and 2.
     */
    public final Object content;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * SliderColors for kind 3, Shape for kind 1, and a Function2 slot for kinds 0 and 2.
     */
    public final Object colors;

    public final MutableInteractionSource interactionSource;
    /**
     * The third Function3 slot for kind 3, ChipColors for kind 1, Shape for kind 2 and
     * MenuItemColors for kind 0.
     */
    public final Object shapeOrColors;
    /**
     * The last Function3 for kinds 1 and 3, NavigationDrawerItemColors for kind 2 and
     * PaddingValues for kind 0.
     */
    public final Object paddingOrItemColors;
    public final int changed;
    public final int changedFlags;

    /**
     * The first Function3 for kind 3 and the click Function0 for kinds 0, 1 and 2.
     */
    public final Function action;
    /**
     * The second MutableInteractionSource for kind 3, BorderStroke for kind 1 and a second
     * Function2 slot for kinds 0 and 2.
     */
    public final Object secondInteractionSource;

    /**
     * Range slider form. It takes two interaction sources: the first goes to interactionSource and
     * the second to secondInteractionSource, in that order as passed to SliderKt.g.
     */
    public ComposeSlotLambda(RangeSliderState rangeSliderState,
                             Modifier modifier, boolean enabled,
                             SliderColors sliderColors,
                             MutableInteractionSource interactionSource,
                             MutableInteractionSource mutableInteractionSource,
                             Function3 function3,
                             Function3 function32,
                             Function3 function33,
                             int changed, int changedFlags) {
        this.kind = 3;
        this.content = rangeSliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.interactionSource = interactionSource;
        this.secondInteractionSource = mutableInteractionSource;
        this.action = function3;
        this.shapeOrColors = function32;
        this.paddingOrItemColors = function33;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object _composerInt, Object changedInt) {
        // The default branch serves kind 3 and any value not listed. Each branch passes the stored
        // changed and changedFlags, then the Composer and Integer received here.
        switch (kind) {
            default: {

                return SliderKt.g(
                        (RangeSliderState) content,
                        modifier, enabled,
                        (SliderColors) colors,
                        interactionSource,
                        (MutableInteractionSource) secondInteractionSource,
                        (Function3) action,
                        (Function3) shapeOrColors,
                        (Function3) paddingOrItemColors,
                        changed,
                        changedFlags,
                        (Composer) _composerInt,
                        (Integer) changedInt);
            }
            // Drawer item: the fields are read back in the order NavigationDrawerKt.n expects,
            // with enabled second and the interaction source just before the change flags.
            case 2: {

                return NavigationDrawerKt.n(
                        (Function2) content,
                        enabled,
                        (Function0) action,
                        modifier,
                        (Function2) colors,
                        (Function2) secondInteractionSource,
                        (Shape) shapeOrColors,
                        (NavigationDrawerItemColors) paddingOrItemColors,
                        interactionSource,
                        changed,
                        changedFlags,
                        (Composer) _composerInt,
                        (Integer) changedInt);
            }
            // Chip: action comes first as the Function0, and colors is cast to Shape because the
            // chip constructor stored the shape there.
            case 1: {

                return ChipKt.c(
                        (Function0) action,
                        modifier, enabled,
                        interactionSource,
                        (Shape) colors,
                        (BorderStroke) secondInteractionSource,
                        (ChipColors) shapeOrColors,
                        (Function2) content,
                        (Function3) paddingOrItemColors,
                        changed,
                        changedFlags,
                        (Composer) _composerInt,
                        (Integer) changedInt);
            }
            // Menu item: enabled comes after both Function2 slots, and padding is read from
            // paddingOrItemColors.
            case 0:

                return AndroidMenu_androidKt.d(
                        (Function2) content,
                        (Function0) action,
                        modifier,
                        (Function2) colors,
                        (Function2) secondInteractionSource,
                        enabled,
                        (MenuItemColors) shapeOrColors,
                        (PaddingValues) paddingOrItemColors,
                        interactionSource,
                        changed,
                        changedFlags,
                        (Composer) _composerInt,
                        (Integer) changedInt);
        }
    }

    /**
     * Chip form. It sets kind 1, and its shape, border and colours go into colors,
     * secondInteractionSource and shapeOrColors.
     */
    public ComposeSlotLambda(Function0 function0,
                             Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
                             Shape shape, BorderStroke borderStroke, ChipColors colors,
                             Function2 function2, Function3 function3, int changed, int changedFlags) {
        this.kind = 1;
        this.action = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = shape;
        this.secondInteractionSource = borderStroke;
        this.shapeOrColors = colors;
        this.content = function2;
        this.paddingOrItemColors = function3;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Drawer item form. It sets kind 2, and the item colours go into paddingOrItemColors.
     */
    public ComposeSlotLambda(Function2 function2, boolean enabled, Function0 function0, Modifier modifier,
                             Function2 function22, Function2 function23, Shape shape,
                             NavigationDrawerItemColors colors,
                             MutableInteractionSource mutableInteractionSource,
                             int changed, int changedFlags) {
        this.kind = 2;
        this.content = function2;
        this.enabled = enabled;
        this.action = function0;
        this.modifier = modifier;
        this.colors = function22;
        this.secondInteractionSource = function23;
        this.shapeOrColors = shape;
        this.paddingOrItemColors = colors;
        this.interactionSource = mutableInteractionSource;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Menu item form. It sets kind 0, and PaddingValues goes into paddingOrItemColors.
     */
    public ComposeSlotLambda(Function2 function2, Function0 function0,
                             Modifier modifier, Function2 function22, Function2 function23,
                             boolean enabled, MenuItemColors menuItemColors, PaddingValues paddingValues,
                             MutableInteractionSource mutableInteractionSource,
                             int changed, int changedFlags) {
        this.kind = 0;
        this.content = function2;
        this.action = function0;
        this.modifier = modifier;
        this.colors = function22;
        this.secondInteractionSource = function23;
        this.enabled = enabled;
        this.shapeOrColors = menuItemColors;
        this.paddingOrItemColors = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

}
