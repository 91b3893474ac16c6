/*
 * Keeps the arguments of one search bar call and replays them on invoke. classId 0 goes to
 * SearchBarKt.b and any other value to SearchBarKt.j.
 */
package lib.page.core;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Composer from the first invoke argument and the int from the second are the only values that
 * change between invocations.
 */
public final class SearchBarComposableLambda implements Function2 {
    // 0 invokes SearchBarKt.b, anything else SearchBarKt.j
    public final int classId;
    public final Function3 content;
    public final int changedBits;
    public final SearchBarState state;
    public final Function2 inputField;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    /**
     * The two float elevations keep constructor order, tonal before shadow, so swapping them at
     * construction swaps them in the call.
     */
    public final float tonalElevation;
    public final float shadowElevation;
    public final Function2 leadingContent;
    public final DialogProperties dialogProperties;
    public final int changedBits1;

    /**
     * The last int sets classId and the two before it set changedBits and changedBits1. For
     * example, trailing arguments 6, 0, 1 give changedBits 6 and changedBits1 0, and route invoke
     * to SearchBarKt.j.
     */
    public SearchBarComposableLambda(SearchBarState searchBarState, Function2 function2, Modifier modifier2, Shape shape2, SearchBarColors searchBarColors, float f, float f2, Function2 function22, DialogProperties dialogProperties2, Function3 function3, int i, int i2, int i3) {
        this.classId = i3;
        this.state = searchBarState;
        this.inputField = function2;
        this.modifier = modifier2;
        this.shape = shape2;
        this.colors = searchBarColors;
        this.tonalElevation = f;
        this.shadowElevation = f2;
        this.leadingContent = function22;
        this.dialogProperties = dialogProperties2;
        this.content = function3;
        this.changedBits = i;
        this.changedBits1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed before the branch, so a null or non-Integer second argument fails before either
        // call is made.
        int intValue = ((Integer) obj2).intValue();
        if (this.classId != 0) {
            return SearchBarKt.j(this.state, this.inputField, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.leadingContent, this.dialogProperties, this.content, this.changedBits, this.changedBits1, (Composer) obj, intValue);
        }
        return SearchBarKt.b(this.state, this.inputField, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.leadingContent, this.dialogProperties, this.content, this.changedBits, this.changedBits1, (Composer) obj, intValue);
    }
}
