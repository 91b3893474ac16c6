/*
 * Reduces the multiple-choice state through a SingleArgDispatcher built with argument 5 and logs
 * nothing.
 */
package lib.weather.personalitytest.ui

import lib.page.core.SingleArgDispatcher
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>.onClickTitle() =
    reduce(
        SingleArgDispatcher(5)
    )
