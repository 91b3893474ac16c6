/*
 * Records every argument of a search bar call, including a SearchBarDefaults instance, and replays
 * them when invoked with a Composer and a boxed Integer. The constructor copies its twenty-two
 * parameters into final fields in the same order. invoke passes them to the static
 * SearchBarDefaults.m with the defaults object first, then the Composer and the unboxed Integer
 * last. There is no branching, so every instance calls the same method.
 */
package lib.page.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Search bar composable
public final class SearchBarContent implements Function2 {
    /**
     * Passed as the first argument of the static SearchBarDefaults.m rather than used as a call
     * receiver.
     */
    public final SearchBarDefaults searchBarDefaults;
    /**
     * State objects are stored by reference, so the target sees any edits made to them between
     * construction and invoke.
     */
    public final TextFieldState textFieldState;
    public final SearchBarState searchBarState;
    /**
     * Stored and forwarded, never called here.
     */
    public final Function1 onInputChange;
    public final Modifier modifier;
    public final boolean expanded;
    public final boolean enabled;
    public final TextStyle textStyle;
    /**
     * The five Function2 slots share one type, so the compiler will not catch two of them swapped
     * in the constructor call or in invoke; keep both orders in step.
     */
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 placeholder;
    public final Function2 supportingContent;
    public final Function2 suggestions;
    /**
     * Both transformations are forwarded without being applied here.
     */
    public final InputTransformation inputTransformation;
    public final OutputTransformation outputTransformation;
    public final ScrollState scrollState;
    public final Shape shape;
    public final TextFieldColors colors;
    public final MutableInteractionSource interactionSource;
    /**
     * These three ints are forwarded untouched and sit just before the Composer in the call.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public SearchBarContent(SearchBarDefaults searchBarDefaults, TextFieldState textFieldState,
                           SearchBarState searchBarState, Function1 onInputChange, Modifier modifier,
                           boolean expanded, boolean enabled, TextStyle textStyle,
                           Function2 leadingContent, Function2 trailingContent,
                           Function2 placeholder, Function2 supportingContent,
                           Function2 suggestions, InputTransformation inputTransformation,
                           OutputTransformation outputTransformation, ScrollState scrollState,
                           Shape shape, TextFieldColors colors, MutableInteractionSource interactionSource,
                           int changed, int changed2, int changed3) {
        this.searchBarDefaults = searchBarDefaults;
        this.textFieldState = textFieldState;
        this.searchBarState = searchBarState;
        this.onInputChange = onInputChange;
        this.modifier = modifier;
        this.expanded = expanded;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.placeholder = placeholder;
        this.supportingContent = supportingContent;
        this.suggestions = suggestions;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer; otherwise the cast or the unboxing
        // throws before m is entered.
        return SearchBarDefaults.m(searchBarDefaults, textFieldState, searchBarState, onInputChange, modifier,
                expanded, enabled, textStyle, leadingContent, trailingContent, placeholder, supportingContent,
                suggestions, inputTransformation, outputTransformation, scrollState, shape, colors,
                interactionSource, changed, changed2, changed3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
