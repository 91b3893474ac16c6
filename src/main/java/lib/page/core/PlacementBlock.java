/*
 * Captures four Placeables, each with its own x and y, and places them later inside a
 * PlacementScope as the placement block of a layout. invoke() casts its argument to
 * Placeable.PlacementScope. It then passes all twelve stored values plus that scope to
 * NavigationItemKt.c when kind is 0, or to NavigationItemKt.j otherwise. The constructor takes
 * kind last, after the twelve placement values.
 */
package lib.page.core;

import androidx.compose.material3.NavigationItemKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    // Selects which placement routine invoke() runs
    public final int kind;
    /**
     * Each Placeable is stored next to its x and then its y, and that three-value grouping is kept
     * when the values are handed on.
     */
    public final Placeable textPlaceable;
    /**
     * Coordinates are copied as ints, so a block keeps the positions it was built with, even if
     * the layout is measured again.
     */
    public final int textPlaceableX;
    public final int textPlaceableY;
    public final Placeable containerPlaceable;
    public final int containerPlaceableX;
    public final int containerPlaceableY;
    public final Placeable suggestionsPlaceable;
    public final int suggestionsPlaceableX;
    public final int suggestionsPlaceableY;
    public final Placeable primaryPlaceable;
    public final int primaryPlaceableX;
    public final int primaryPlaceableY;

    /**
     * The parameter order is text, container, suggestions, primary, each followed by x then y.
     * Because the eight coordinates are all ints, a swapped pair would still compile but would
     * pair the coordinates with the wrong Placeable.
     */
    public PlacementBlock(Placeable textPlaceable, int textPlaceableX, int textPlaceableY, Placeable containerPlaceable,
            int containerPlaceableX, int containerPlaceableY, Placeable suggestionsPlaceable, int suggestionsPlaceableX,
            int suggestionsPlaceableY, Placeable primaryPlaceable, int primaryPlaceableX, int primaryPlaceableY,
            int kind) {
        this.kind = (kind);
        this.textPlaceable = (textPlaceable);
        this.textPlaceableX = (textPlaceableX);
        this.textPlaceableY = (textPlaceableY);
        this.containerPlaceable = (containerPlaceable);
        this.containerPlaceableX = (containerPlaceableX);
        this.containerPlaceableY = (containerPlaceableY);
        this.suggestionsPlaceable = (suggestionsPlaceable);
        this.suggestionsPlaceableX = (suggestionsPlaceableX);
        this.suggestionsPlaceableY = (suggestionsPlaceableY);
        this.primaryPlaceable = (primaryPlaceable);
        this.primaryPlaceableX = (primaryPlaceableX);
        this.primaryPlaceableY = (primaryPlaceableY);
    }

    @Override
    public Object invoke(Object sourceInfo) {
        // Both branches pass identical arguments in identical order; only the target function
        // differs.
        switch (kind) {
            case 0:
                // The scope argument comes last. A non-PlacementScope argument throws
                // ClassCastException before any placement happens.
                return NavigationItemKt.c(textPlaceable, textPlaceableX, textPlaceableY, containerPlaceable,
                        containerPlaceableX, containerPlaceableY, suggestionsPlaceable, suggestionsPlaceableX,
                        suggestionsPlaceableY, primaryPlaceable, primaryPlaceableX, primaryPlaceableY,
                        (Placeable.PlacementScope) sourceInfo);
            default:
                return NavigationItemKt.j(textPlaceable, textPlaceableX, textPlaceableY, containerPlaceable,
                        containerPlaceableX, containerPlaceableY, suggestionsPlaceable, suggestionsPlaceableX,
                        suggestionsPlaceableY, primaryPlaceable, primaryPlaceableX, primaryPlaceableY,
                        (Placeable.PlacementScope) sourceInfo);
        }
    }
}
