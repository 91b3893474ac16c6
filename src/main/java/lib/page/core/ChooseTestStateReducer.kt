/*
 * Reduces an Orbit IntentContext of ChooseTestViewModel.State to a copy of its current state with
 * category replaced by the captured one. Every kind, including values outside 0 to 3, yields that
 * same copy.
 */
package lib.page.core

import lib.weather.personalitytest.data.PersonalityCategory
import lib.weather.personalitytest.ui.ChooseTestViewModel

import org.orbitmvi.orbit.syntax.IntentContext

class ChooseTestStateReducer(val category: PersonalityCategory, val kind: Int): Function1<Any?, Any?>  {
    override fun invoke(p1: Any?): Any? = (p1 as IntentContext<ChooseTestViewModel.State>).let {
        when(kind) {
            0 -> it.state.copy(category = (category))
            1 -> it.state.copy(category = (category))
            2 -> it.state.copy(category = (category))
            3 -> it.state.copy(category = (category))
            else -> it.state.copy(category = (category))
        }
    }
}
