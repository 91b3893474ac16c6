/*
 * Compose content lambda that stores the arguments of one of two Material 3 composables, a
 * carousel or a search bar, and replays them when the runtime invokes it with a composer and a
 * changed integer. Each constructor fixes kind and fills shared fields whose value types differ by
 * kind, so invoke casts them back to the types that constructor took. The stored changedFlags and
 * defaultFlags go along with the runtime's new changed value.
 */
package lib.page.core;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableAdapter implements Function2 {
    // Selects which composable invoke calls: 0 for the carousel, otherwise the search bar.
    public final int kind;
    public final Object state;
    /**
     * Holds the TargetedFlingBehavior for kind 0 and the input field Function2 for kind 1.
     */
    public final Object flingOrInput;
    public final Modifier modifier;
    /**
     * Holds PaddingValues for kind 0 and a Shape for kind 1.
     */
    public final Object paddingOrShape;
    /**
     * Holds the Function4 content for kind 0 and SearchBarColors for kind 1.
     */
    public final Object contentOrColors;
    /**
     * For kind 0 this float is passed to CarouselKt.j before the modifier; for kind 1 it is passed
     * after the colors.
     */
    public final float firstDimension;
    public final float secondDimension;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Carousel form: kind becomes 0, and the two floats fill firstDimension and secondDimension in
     * argument order; nothing is checked for null.
     */
    public ComposableAdapter(CarouselState carouselState, float firstDimension, Modifier modifier, float secondDimension, TargetedFlingBehavior flingBehavior, PaddingValues paddingValues, Function4 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.state = carouselState;
        this.firstDimension = firstDimension;
        this.modifier = modifier;
        this.secondDimension = secondDimension;
        this.flingOrInput = flingBehavior;
        this.paddingOrShape = paddingValues;
        this.contentOrColors = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Search bar form: kind becomes 1, and the input field lambda shares the slot the carousel
     * form uses for its fling behavior.
     */
    public ComposableAdapter(SearchBarState searchBarState, Function2 inputField, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float firstDimension, float secondDimension, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.state = searchBarState;
        this.flingOrInput = inputField;
        this.modifier = modifier;
        this.paddingOrShape = shape;
        this.contentOrColors = searchBarColors;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Object result;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArgument;
                int changed = ((Integer) changedArgument).intValue();
                // Arguments go back in the carousel constructor's order, with the runtime's
                // composer and changed value appended last.
                result = CarouselKt.j(
                    (CarouselState) this.state,
                    this.firstDimension,
                    this.modifier,
                    this.secondDimension,
                    (TargetedFlingBehavior) this.flingOrInput,
                    (PaddingValues) this.paddingOrShape,
                    (Function4) this.contentOrColors,
                    this.changedFlags,
                    this.defaultFlags,
                    composer,
                    changed);
                break;
            }
            default: {
                Composer composer = (Composer) composerArgument;
                int changed = ((Integer) changedArgument).intValue();
                // Same pattern for the search bar: the constructor's order is kept and the
                // composer and changed value come last.
                result = SearchBarKt.g(
                    (SearchBarState) this.state,
                    (Function2) this.flingOrInput,
                    this.modifier,
                    (Shape) this.paddingOrShape,
                    (SearchBarColors) this.contentOrColors,
                    this.firstDimension,
                    this.secondDimension,
                    this.changedFlags,
                    this.defaultFlags,
                    composer,
                    changed);
                break;
            }
        }
        return result;
    }
}
