/*
 * Captures all arguments of one SearchBarDefaults call, including the receiving SearchBarDefaults
 * object, so that invoke can replay it with a Composer and an Integer of change flags. There is no
 * variant field, so every invoke goes to SearchBarDefaults.e. The three int fields are bit flags
 * forwarded untouched, followed by the Composer and the unboxed argument.
 */
package lib.page.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onExpandedChange;
    public final Function1 onQueryChange;
    public final TextStyle textStyle;
    public final MutableInteractionSource interactionSource;
    public final SearchBarDefaults searchBarDefaults;
    public final Modifier modifier;
    /**
     * textFieldInternalFlags, composerFlags and textFieldFlags are passed in that order at the end
     * of the call, right before the Composer. Mixing them up would hand each flag set to the wrong
     * parameter of e.
     */
    public final int textFieldInternalFlags;
    public final Shape shape;
    public final Function2 trailingIcon;
    public final boolean shouldShowFullScreenSearchBar;
    public final int composerFlags;
    public final TextFieldState inputFieldState;
    public final ScrollState scrollState;
    public final boolean expanded;
    public final Function2 inputField;
    public final InputTransformation inputTransformation;
    public final Function2 leadingIcon;
    public final Function2 placeholder;
    public final OutputTransformation outputTransformation;
    public final TextFieldColors colors;
    public final Function2 content;
    public final int textFieldFlags;

    /**
     * The constructor's parameter order matches the argument order passed to SearchBarDefaults.e,
     * even though the fields are assigned in a different order. Keeping those two orders aligned
     * is what makes the replay pass each value to the right parameter.
     */
    public SearchBarLambda(SearchBarDefaults $this$SearchBar, TextFieldState inputFieldState, Function1 onQueryChange, boolean enabled, Function1 onExpandedChange, Modifier modifier, boolean expanded, boolean shouldShowFullScreenSearchBar, TextStyle textStyle, Function2 inputField, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, Function2 content, InputTransformation inputTransformation, OutputTransformation outputTransformation, ScrollState scrollState, Shape shape, TextFieldColors colors, MutableInteractionSource interactionSource, int textFieldInternalFlags, int composerFlags, int textFieldFlags) {
        // $this$SearchBar is the receiver object, and it is passed back as the first argument of
        // e.
        this.searchBarDefaults = $this$SearchBar;
        this.inputFieldState = inputFieldState;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.textFieldFlags = textFieldFlags;
        this.trailingIcon = trailingIcon;
        this.scrollState = scrollState;
        this.onQueryChange = onQueryChange;
        this.inputField = inputField;
        this.inputTransformation = inputTransformation;
        this.placeholder = placeholder;
        this.outputTransformation = outputTransformation;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.onExpandedChange = onExpandedChange;
        this.composerFlags = composerFlags;
        this.shouldShowFullScreenSearchBar = shouldShowFullScreenSearchBar;
        this.shape = shape;
        this.content = content;
        this.expanded = expanded;
        this.colors = colors;
        this.textFieldInternalFlags = textFieldInternalFlags;
    }

    /**
     * changed must be an Integer, because the cast and intValue throw on anything else, including
     * null. For example, invoke(composer, 1) passes 1 as the last argument of e, after the three
     * stored flag values.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SearchBarDefaults.e(this.searchBarDefaults, this.inputFieldState, this.onQueryChange, this.enabled, this.onExpandedChange, this.modifier, this.expanded, this.shouldShowFullScreenSearchBar, this.textStyle, this.inputField, this.leadingIcon, this.trailingIcon, this.placeholder, this.content, this.inputTransformation, this.outputTransformation, this.scrollState, this.shape, this.colors, this.interactionSource, this.textFieldInternalFlags, this.composerFlags, this.textFieldFlags, (Composer) composer, ((Integer) changed).intValue());
    }

}
