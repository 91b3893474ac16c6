/*
 * Closed set of screen events: open a response with a JSON string, choose a counselor for a style,
 * expand the bottom sheet, or close.
 */
package lib.weather.talk.ui

import lib.weather.talk.data.model.TypedStyle

sealed class SideEffect {
    data class NavigateToResponse(val counselJson: String) : SideEffect()

    data class NavigateToChooseCounselor(val typedStyle: TypedStyle) : SideEffect()

    object ExpandBottomSheet : SideEffect()

    object Close: SideEffect()
}
