/*
 * Stores the arguments of either a ListItemKt.c call or a SearchBarKt.s call and replays that call
 * later as a Function2 of Composer and int. The constructor used fixes the call: the
 * SearchBar-typed constructor sets kind to 1, and the ListItem-typed one sets kind to 0. Several
 * fields are typed Object because each one holds a different argument type for each call. invoke()
 * casts them back according to kind.
 */
package lib.page.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ComposableSlotContent implements Function2 {
    // 0 = list item, otherwise search bar
    public final int kind;
    /**
     * Holds the SearchBarState when kind is 1, and a Function2 slot when kind is 0.
     */
    public final Object stateOrOverline;
    /**
     * Typed Function2 in both modes. It is the first argument to ListItemKt.c but the second to
     * SearchBarKt.s.
     */
    public final Function2 mainContent;
    public final Modifier modifier;
    /**
     * Holds a Shape for kind 1 and a Function2 slot for kind 0.
     */
    public final Object shapeOrSupporting;
    /**
     * Holds SearchBarColors for kind 1 and a Function2 slot for kind 0.
     */
    public final Object colorsOrLeading;
    /**
     * Both elevations keep the same relative order in both calls, tonal before shadow.
     */
    public final float tonalElevation;
    public final float shadowElevation;
    /**
     * Holds WindowInsets for kind 1 and a Function2 slot for kind 0.
     */
    public final Object insetsOrTrailing;
    /**
     * Holds the SearchBarScrollBehavior for kind 1 and the ListItemColors for kind 0.
     */
    public final Object behaviorOrColors;
    public final int changed;
    public final int defaults;

    /**
     * Constructor for kind 1. Its parameter types ensure that the casts in the default branch of
     * invoke() succeed.
     */
    public ComposableSlotContent(SearchBarState stateOrOverline, Function2 mainContent, Modifier modifier,
            Shape shapeOrSupporting, SearchBarColors colorsOrLeading, float tonalElevation, float shadowElevation,
            WindowInsets insetsOrTrailing, SearchBarScrollBehavior behaviorOrColors, int changed, int defaults) {
        this.kind = 1;
        this.stateOrOverline = (stateOrOverline);
        this.mainContent = (mainContent);
        this.modifier = (modifier);
        this.shapeOrSupporting = (shapeOrSupporting);
        this.colorsOrLeading = (colorsOrLeading);
        this.tonalElevation = (tonalElevation);
        this.shadowElevation = (shadowElevation);
        this.insetsOrTrailing = (insetsOrTrailing);
        this.behaviorOrColors = (behaviorOrColors);
        this.changed = (changed);
        this.defaults = (defaults);
    }

    @Override
    public Object invoke(Object type, Object focusRequester) {
        // The Composer cast runs before the switch, so a wrong first argument fails in either
        // mode.
        Composer composer = (Composer) type;
        // The constructors only ever set 0 or 1, so the default branch is reached just for
        // SearchBar instances.
        switch (kind) {
            case 0:
                {
                    int intValue = (Integer) focusRequester;
                    // ListItemKt.c takes mainContent and modifier first, then the four Function2
                    // slots in field order, then the colors and the two elevations, before the
                    // masks.
                    return ListItemKt.c(mainContent, modifier, (Function2) stateOrOverline, (Function2) shapeOrSupporting,
                            (Function2) colorsOrLeading, (Function2) insetsOrTrailing, (ListItemColors) behaviorOrColors,
                            tonalElevation, shadowElevation, changed, defaults, composer, intValue);
                }
            default:
                {
                    int intValue = (Integer) focusRequester;
                    // SearchBarKt.s takes the state first, then mainContent, modifier, shape,
                    // colors, both elevations, insets and scroll behavior, before the masks.
                    return SearchBarKt.s((SearchBarState) stateOrOverline, mainContent, modifier, (Shape) shapeOrSupporting,
                            (SearchBarColors) colorsOrLeading, tonalElevation, shadowElevation,
                            (WindowInsets) insetsOrTrailing, (SearchBarScrollBehavior) behaviorOrColors, changed, defaults,
                            composer, intValue);
                }
        }
    }

    /**
     * Constructor for kind 0. The Object-typed fields receive the Function2 slots and the
     * ListItemColors, so the casts in case 0 succeed.
     */
    public ComposableSlotContent(Function2 mainContent, Modifier modifier, Function2 stateOrOverline,
            Function2 shapeOrSupporting, Function2 colorsOrLeading, Function2 insetsOrTrailing,
            ListItemColors behaviorOrColors, float tonalElevation, float shadowElevation, int changed, int defaults) {
        this.kind = 0;
        this.mainContent = (mainContent);
        this.modifier = (modifier);
        this.stateOrOverline = (stateOrOverline);
        this.shapeOrSupporting = (shapeOrSupporting);
        this.colorsOrLeading = (colorsOrLeading);
        this.insetsOrTrailing = (insetsOrTrailing);
        this.behaviorOrColors = (behaviorOrColors);
        this.tonalElevation = (tonalElevation);
        this.shadowElevation = (shadowElevation);
        this.changed = (changed);
        this.defaults = (defaults);
    }
}
