/*
 * Holds every argument of one composable call so it can be re-run as a Compose restart lambda
 * taking a Composer and a changed-flags int. Three constructors cover a selectable chip in
 * material ChipKt and the multi-choice and single-choice segmented buttons in material3
 * SegmentedButtonKt. Each constructor fixes the type and spreads its arguments across shared
 * fields, some typed Object. invoke casts those fields back and passes them in the callee's order,
 * followed by the composer and the changed value, and returns whatever the callee returns.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ChipKt;
import androidx.compose.material.SelectableChipColors;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SegmentedButtonLambda implements Function2 {
    public final BorderStroke border;
    /**
     * Holds the chip colours for type 0, the checked-change callback for type 1 and the
     * single-choice row scope for type 2.
     */
    public final Object content;
    public final boolean enabled;
    public final Function2 leadingContent;
    public final Modifier modifier;
    public final int outerFlags;
    /**
     * Holds the click callback for types 0 and 2 but the multi-choice row scope for type 1.
     */
    public final Object scope;
    public final Shape shape;
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    public final Function2 trailingContent;
    /**
     * Holds the chip's content lambda for type 0 and the SegmentedButtonColors for types 1 and 2.
     */
    public final Object colors;
    /**
     * Holds the chip's avatar lambda for type 0 and the PaddingValues for types 1 and 2.
     */
    public final Object padding;
    /**
     * In every constructor the three trailing ints are stored in argument order into rowIndex,
     * innerFlags and outerFlags. invoke passes them back in that same order, so each int keeps its
     * position whatever the parameter names say.
     */
    public final int rowIndex;
    public final int innerFlags;
    public final int type;

    /**
     * Type 0 takes the chip's arguments, which fill the Object fields differently from the two
     * segmented button constructors.
     */
    public SegmentedButtonLambda(boolean enabled2, Function0 onClick, Modifier modifier2, boolean selected2, MutableInteractionSource interactionSource2, Shape shape2, BorderStroke border2, SelectableChipColors colors, Function2 leadingIcon, Function2 trailingIcon, Function2 content2, Function3 avatar, int inner, int rowIndex2, int i) {
        this.type = 0;
        this.enabled = enabled2;
        this.scope = onClick;
        this.modifier = modifier2;
        this.selected = selected2;
        this.interactionSource = interactionSource2;
        this.shape = shape2;
        this.border = border2;
        this.content = colors;
        this.leadingContent = leadingIcon;
        this.trailingContent = trailingIcon;
        this.colors = content2;
        this.padding = avatar;
        this.rowIndex = inner;
        this.innerFlags = rowIndex2;
        this.outerFlags = i;
    }

    /**
     * Type 1 stores the multi-choice row scope in scope and the checked-change callback in
     * content.
     */
    public SegmentedButtonLambda(MultiChoiceSegmentedButtonRowScope multiChoiceSegmentedButtonRowScope, boolean enabled2, Function1 onCheckedChange, Shape shape2, Modifier modifier2, boolean selected2, SegmentedButtonColors colors, BorderStroke border2, PaddingValues paddingValues, MutableInteractionSource interactionSource2, Function2 leadingContent2, Function2 trailingContent2, int rowIndex2, int innerFlags2, int outerFlags2) {
        this.type = 1;
        this.scope = multiChoiceSegmentedButtonRowScope;
        this.enabled = enabled2;
        this.content = onCheckedChange;
        this.shape = shape2;
        this.modifier = modifier2;
        this.selected = selected2;
        this.colors = colors;
        this.border = border2;
        this.padding = paddingValues;
        this.interactionSource = interactionSource2;
        this.leadingContent = leadingContent2;
        this.trailingContent = trailingContent2;
        this.rowIndex = rowIndex2;
        this.innerFlags = innerFlags2;
        this.outerFlags = outerFlags2;
    }

    /**
     * Type 2 swaps the roles of scope and content relative to type 1: the row scope goes into
     * content and the click callback into scope.
     */
    public SegmentedButtonLambda(SingleChoiceSegmentedButtonRowScope singleChoiceSegmentedButtonRowScope, boolean enabled2, Function0 onClick, Shape shape2, Modifier modifier2, boolean selected2, SegmentedButtonColors colors, BorderStroke border2, PaddingValues paddingValues, MutableInteractionSource interactionSource2, Function2 leadingContent2, Function2 trailingContent2, int rowIndex2, int innerFlags2, int outerFlags2) {
        this.type = 2;
        this.content = singleChoiceSegmentedButtonRowScope;
        this.enabled = enabled2;
        this.scope = onClick;
        this.shape = shape2;
        this.modifier = modifier2;
        this.selected = selected2;
        this.colors = colors;
        this.border = border2;
        this.padding = paddingValues;
        this.interactionSource = interactionSource2;
        this.leadingContent = leadingContent2;
        this.trailingContent = trailingContent2;
        this.rowIndex = rowIndex2;
        this.innerFlags = innerFlags2;
        this.outerFlags = outerFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed value is unboxed here, so a null second argument throws NullPointerException
        // before any branch runs.
        int changed = (Integer) obj2;
        switch (this.type) {
            case 0:
                // These casts mirror the type 0 constructor: scope back to Function0, content to
                // SelectableChipColors, colors to Function2 and padding to Function3.
                return ChipKt.b(this.enabled, (Function0) this.scope, this.modifier, this.selected, this.interactionSource, this.shape, this.border, (SelectableChipColors) this.content, this.leadingContent, this.trailingContent, (Function2) this.colors, (Function3) this.padding, this.rowIndex, this.innerFlags, this.outerFlags, composer, changed);
            case 1:
                // Reads the fields in the multi-choice constructor's layout. A mismatched field
                // would throw ClassCastException when the composable is re-run.
                return SegmentedButtonKt.c((MultiChoiceSegmentedButtonRowScope) this.scope, this.enabled, (Function1) this.content, this.shape, this.modifier, this.selected, (SegmentedButtonColors) this.colors, this.border, (PaddingValues) this.padding, this.interactionSource, this.leadingContent, this.trailingContent, this.rowIndex, this.innerFlags, this.outerFlags, composer, changed);
            default:
                // Every type other than 0 and 1 lands here, reading content as the single-choice
                // scope and scope as the click callback.
                return SegmentedButtonKt.h((SingleChoiceSegmentedButtonRowScope) this.content, this.enabled, (Function0) this.scope, this.shape, this.modifier, this.selected, (SegmentedButtonColors) this.colors, this.border, (PaddingValues) this.padding, this.interactionSource, this.leadingContent, this.trailingContent, this.rowIndex, this.innerFlags, this.outerFlags, composer, changed);
        }
    }
}
